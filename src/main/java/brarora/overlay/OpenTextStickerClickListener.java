/*
 * Captures the edit frame into AppState.currentBitmap, then opens the text-and-sticker screen for
 * a result. Request code 200 marks the reply when it returns.
 */
package brarora.overlay;

import android.content.Intent;
import android.view.View;

class OpenTextStickerClickListener implements View.OnClickListener {
	
	OpenTextStickerClickListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;

	@Override
	public void onClick(View v) {
		AppState.currentBitmap = OverlayEditImageActivity.captureView(activity.frameLayout);
		Intent sticker = new Intent(activity, OverlayTextStickerActivity.class);
		activity.startActivityForResult(sticker, 200);   
		
	}
}
