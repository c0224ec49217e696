/*
 * Acts as the done button of the text-and-sticker screen. From a sub-panel it returns to the main
 * panel. From the main panel it captures the frame into AppState.currentBitmap, reports RESULT_OK
 * and closes.
 */
package brarora.overlay;

import android.app.Activity;
import android.view.View;

class TextStickerDoneClickListener implements View.OnClickListener {
	
	TextStickerDoneClickListener(OverlayTextStickerActivity activity) {
		this.activity = activity;
	}

	final OverlayTextStickerActivity activity;

	@Override
	public void onClick(View v) {
		// The main panel is hidden only while the category or sticker panels are open, so a hidden
		// main panel means "go back a level".
		if(activity.mainPanel.getVisibility() == View.GONE){
			activity.filterPanel.setVisibility(View.GONE); 
			activity.secondPanel.setVisibility(View.GONE);
			activity.mainPanel.setVisibility(View.VISIBLE);
		} else {
			activity.stickerView.createBitmap();
			AppState.currentBitmap = OverlayTextStickerActivity.captureView(activity.frameLayout);
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		
	}
	
}
