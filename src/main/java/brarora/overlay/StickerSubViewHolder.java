/*
 * Caches a sticker row's image and check icon so recycled rows skip the view lookups.
 */
package brarora.overlay;

import android.widget.ImageView;

class StickerSubViewHolder {
	
	StickerSubViewHolder(StickerSubAdapter adapter) {
		this.adapter = adapter;
	}

	final StickerSubAdapter adapter;
	ImageView image;
	ImageView checkIcon;
}
