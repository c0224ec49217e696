/*
 * Opens the Sticker1 category grid. It swaps the main panel for the filter panel, sets stickerType
 * so the other classes read Sticker1 assets, and fills the grid with sticker1Names.
 */
package brarora.overlay;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

class Sticker1TabClickListener implements View.OnClickListener {
	
	Sticker1TabClickListener(OverlayTextStickerActivity activity) {
		this.activity = activity;
	}

	final OverlayTextStickerActivity activity;

	@Override
	public void onClick(View v) {
		activity.mainPanel.setVisibility(View.GONE);
		activity.filterPanel.setVisibility(View.VISIBLE);
		
		// Set before the grid draws, because StickerGridAdapter.getView picks the asset folder
		// from this value.
		AppState.stickerType = "sticker1";
		
		activity.categoryAdapter = new StickerGridAdapter(
				activity.getApplicationContext(), new ArrayList(Arrays.asList(
						activity.sticker1Names)));
		
		activity.filterList.setAdapter(activity.categoryAdapter);
		
	}
	
}
