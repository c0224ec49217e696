/*
 * On a category tap, shows the shape list for that category's asset folder and wires item taps to
 * a listener bound to that folder.
 */
package brarora.overlay;

import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

class ShapeCategoryClickListener implements AdapterView.OnItemClickListener {
    final OverlayShapeActivity activity;

    ShapeCategoryClickListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        activity.bottomLayout.setVisibility(View.VISIBLE);
        activity.stickerList.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.GONE);
        String fileName = adapterView.getItemAtPosition(position).toString();
        // The item text minus its last extension is the folder, so stars.png maps to
        // shapemain/stars. Text without a dot throws, and only IOException is caught here.
        String folderName = fileName.substring(0, fileName.lastIndexOf("."));
        try {
            activity.items = activity.loadAssetItems("shapemain/" + folderName);
            activity.shapeNames = activity.listAssets("shapemain/" + folderName);
            activity.shapeAdapter = new StickerSubAdapter(activity.getApplicationContext(), activity.items, "shapemain/" + folderName);
            activity.stickerList.setAdapter(activity.shapeAdapter);
            activity.stickerList.setOnItemClickListener(new ShapeItemClickListener(this, folderName));
        } catch (IOException e) {
            // On failure the list keeps its previous adapter, but it has already been made
            // visible.
            e.printStackTrace();
        }
    }
}
