/*
 * Opens the blur tool by showing the seek bar row with only the primary bar. It lets the activity
 * set that bar up for blur, then requests a GPU re-render.
 */
package brarora.overlay;

import android.view.View;

class BlurToolClickListener implements View.OnClickListener {
	
	BlurToolClickListener(ToolbarClickListener tool) {
		this.tool = tool;
	}

	final ToolbarClickListener tool;

	@Override
	public void onClick(View v) {
		tool.activity.seekbarLayout.setVisibility(View.VISIBLE);
		tool.activity.secondarySeekBar.setVisibility(View.GONE);
		tool.activity.primarySeekBar.setVisibility(View.VISIBLE);
		tool.activity.setBlurSeekBar();
		tool.activity.gpuImage.requestRender();
		
	}
}
