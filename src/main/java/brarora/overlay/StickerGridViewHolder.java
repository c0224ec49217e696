/*
 * Caches a grid cell's image view so recycled cells skip the view lookup.
 */
package brarora.overlay;

import android.widget.ImageView;

class StickerGridViewHolder {
	
	StickerGridViewHolder(StickerGridAdapter adapter) {
		this.adapter = adapter;
	}

	final StickerGridAdapter adapter;
	ImageView image;
}
