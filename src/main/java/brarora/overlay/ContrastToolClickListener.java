/*
 * Opens the contrast tool by showing the seek bar row with only the primary bar. It lets the
 * activity set that bar up for contrast, then requests a GPU re-render.
 */
package brarora.overlay;

import android.view.View;

class ContrastToolClickListener implements View.OnClickListener {
	
	ContrastToolClickListener(ToolbarClickListener tool) {
		this.tool = tool;
	}

	final ToolbarClickListener tool;

	@Override
	public void onClick(View v) {
		tool.activity.seekbarLayout.setVisibility(View.VISIBLE);
		tool.activity.secondarySeekBar.setVisibility(View.GONE);
		tool.activity.primarySeekBar.setVisibility(View.VISIBLE);
		tool.activity.setContrastSeekBar();
		tool.activity.gpuImage.requestRender();
		
	}
}
