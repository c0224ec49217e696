/*
 * Caches a grid cell's image and title views, stored as the cell's tag for reuse.
 */
package brarora.overlay;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder
{
    final ImageGridAdapter adapter;
    ImageView image;
    TextView title;
    GridViewHolder(ImageGridAdapter adapter2) {
        adapter = adapter2;
    }
}
