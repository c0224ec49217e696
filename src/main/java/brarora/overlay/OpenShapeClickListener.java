/*
 * Captures the edit frame into AppState.currentBitmap, then opens the shape screen for a result.
 * Request code 300 marks the reply when it returns.
 */
package brarora.overlay;

import android.content.Intent;
import android.view.View;

class OpenShapeClickListener implements View.OnClickListener {
	
	OpenShapeClickListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;

	@Override
	public void onClick(View v) {
		AppState.currentBitmap = OverlayEditImageActivity.captureView(activity.frameLayout);
		Intent shape = new Intent(activity, OverlayShapeActivity.class);
		activity.startActivityForResult(shape, 300);
		
	}
	
}
