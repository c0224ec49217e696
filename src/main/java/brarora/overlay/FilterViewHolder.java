/*
 * Holds a grid cell's thumbnail view so the adapter can reuse it through the cell's tag.
 */
package brarora.overlay;

import android.widget.ImageView;

class FilterViewHolder {
    final OverlayFilterAdapter adapter;
    ImageView thumbnail;

    FilterViewHolder(OverlayFilterAdapter adapter) {
        this.adapter = adapter;
    }
}
