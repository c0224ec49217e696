/*
 * Sends a click on the text-and-sticker screen's back control to the activity's normal back
 * handling.
 */
package brarora.overlay;

import android.view.View;

class TextBackPressClickListener implements View.OnClickListener {
	
	TextBackPressClickListener(OverlayTextStickerActivity activity) {
		this.activity = activity;
	}

	final OverlayTextStickerActivity activity;

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
	
}
