/*
 * Opens OverlayImage_Activity for the clicked cell of the saved images grid.
 */
package brarora.overlay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedImageClickListener implements AdapterView.OnItemClickListener {
    final LoadSavedImagesTask task;
    private final ImageGridAdapter adapter;

    SavedImageClickListener(LoadSavedImagesTask loadSavedImagesTask, ImageGridAdapter imageGridAdapter) {
        task = loadSavedImagesTask;
        adapter = imageGridAdapter;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(task.activity.getApplicationContext(), OverlayImage_Activity.class);
        // The extra named imageID carries the file path, not a numeric id.
        intent.putExtra("imageID", adapter.getPath(position));
        task.activity.startActivity(intent);
        // Finishing the gallery means back from the image screen skips it.
        task.activity.finish();
    }
}
