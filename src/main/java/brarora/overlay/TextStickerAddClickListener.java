/*
 * Opens the text editing screen for a result from the text-and-sticker screen. Request code 100
 * marks the reply when it returns.
 */
package brarora.overlay;

import android.content.Intent;
import android.view.View;

class TextStickerAddClickListener implements View.OnClickListener {
	
	TextStickerAddClickListener(OverlayTextStickerActivity activity) {
		this.activity = activity;
	}

	final OverlayTextStickerActivity activity;

	@Override
	public void onClick(View v) {
		Intent text = new Intent(activity.getApplicationContext(), OverlayEditTextActivity.class);
		activity.startActivityForResult(text, 100);  
	}
}
