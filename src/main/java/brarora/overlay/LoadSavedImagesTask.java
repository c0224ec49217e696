package brarora.overlay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Loads saved image paths in the background, then fills the grid with them.
 */
public class LoadSavedImagesTask extends AsyncTask<Void, Void, Boolean> {
    ProgressDialog dialog;
    final OverlaySave_Images_ShowActivity activity;

    public LoadSavedImagesTask(OverlaySave_Images_ShowActivity activity2) {
        activity = activity2;
    }

    protected Boolean loadImages(Void... voidArr) {
        activity.images = activity.loadImagePaths();
        // The result carries no meaning; the paths reach onImagesLoaded through activity.images.
        return Boolean.valueOf(false);
    }

    @SuppressLint("NewApi")
    protected void onImagesLoaded(Boolean bool) {
        super.onPostExecute(bool);
        // The dialog closes before the grid is filled, even if filling throws.
        dialog.dismiss();
        try {
            // Any non-null list, even an empty one, gets an adapter.
            if (activity.images != null && activity.images.size() >= 0) {
                ImageGridAdapter adapter = new ImageGridAdapter(activity, activity.images);
                activity.gridView.setAdapter(adapter);
                activity.gridView.setOnItemClickListener(new SavedImageClickListener(this, adapter));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Boolean doInBackground(Void... voidArr) {
        return loadImages(voidArr);
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        onImagesLoaded(bool);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(activity, 5);
        dialog.setMessage("Please Wait...");
        dialog.show();
    }
}
