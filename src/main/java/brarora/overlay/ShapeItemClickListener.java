/*
 * Handles taps in a shape category list. A first tap on a shape selects it and draws it as the
 * frame background. A second tap on the already selected shape switches to the color controls.
 */
package brarora.overlay;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

class ShapeItemClickListener implements AdapterView.OnItemClickListener {
    final ShapeCategoryClickListener parent;
    private final String folder;

    ShapeItemClickListener(ShapeCategoryClickListener parent, String folder) {
        this.parent = parent;
        this.folder = folder;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // AppState.selectedShape must be non-null. The position indexes shapeNames, so shapeNames
        // must list names in the adapter's order.
        if (AppState.selectedShape.equals(parent.activity.shapeNames[position])) {
            parent.activity.stickerList.setVisibility(View.GONE);
            parent.activity.colorLayout.setVisibility(View.VISIBLE);
            // Opacity starts at full, 255, when the color controls open.
            parent.activity.opacitySeekBar.setProgress(255);
            return;
        }
        try {
            AppState.selectedShape = parent.activity.shapeNames[position];
            parent.activity.shapeAdapter.refreshSelection();
            parent.activity.background = new BitmapDrawable(BitmapFactory.decodeStream(parent.activity.getAssets().open("shapemain/" + folder + "/" + parent.activity.shapeNames[position])));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This also runs after a failed load, which reapplies the previous background.
        parent.activity.frameLayout.setBackground(parent.activity.background);
    }
}
