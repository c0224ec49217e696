/*
 * Opens the adjust panel. It captures the edit frame into AppState.currentBitmap, swaps the main
 * panel for the adjust panel, and binds the five tool buttons to listeners. Those listeners reach
 * the activity through this instance.
 */
package brarora.overlay;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
	
	ToolbarClickListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;

	@Override
	public void onClick(View v) {

		AppState.currentBitmap = OverlayEditImageActivity.captureView(activity.frameLayout);
		
		activity.mainLayout.setVisibility(View.GONE);
		activity.adjustLayout.setVisibility(View.VISIBLE);
		
		// Each time the panel opens, new listener objects replace the ones already on these
		// buttons.
		activity.blurButton.setOnClickListener(new BlurToolClickListener(this));
		
		activity.brightnessButton.setOnClickListener(new BrightnessToolClickListener(this));
		
		activity.contrastButton.setOnClickListener(new ContrastToolClickListener(this));
		
		activity.saturationButton.setOnClickListener(new SaturationToolClickListener(this));
		
		activity.tempButton.setOnClickListener(new TemperatureToolClickListener(this));
	}
}
