/*
 * Sends a click on the edit screen's back control to the activity's normal back handling.
 */
package brarora.overlay;

import android.view.View;

class EditBackPressClickListener implements View.OnClickListener {
	
	EditBackPressClickListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
	
}
