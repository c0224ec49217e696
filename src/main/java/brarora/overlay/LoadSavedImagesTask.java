/*
 * Loads saved image paths off the UI thread behind a progress dialog, then fills the activity's
 * grid. onPreExecute creates the dialog that onImagesLoaded later dismisses. The worker writes
 * activity.images, which the UI thread reads after the task ends.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

public class LoadSavedImagesTask extends AsyncTask<Void, Void, Boolean> {
    ProgressDialog dialog;
    final OverlaySave_Images_ShowActivity activity;

    public LoadSavedImagesTask(OverlaySave_Images_ShowActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the worker thread through doInBackground, and the returned flag carries no data.
     */
    protected Boolean loadImages(Void... params) {
        activity.images = activity.loadImagePaths();
        return false;
    }

    @SuppressLint("NewApi")
    protected void onImagesLoaded(Boolean result) {
        super.onPostExecute(result);
        dialog.dismiss();
        try {
            if (activity.images != null && activity.images.size() >= 0) {
                ImageGridAdapter adapter = new ImageGridAdapter(activity, activity.images);
                activity.gridView.setAdapter(adapter);
                // The click listener gets this task to reach the activity, and the adapter to map
                // positions back to paths.
                activity.gridView.setOnItemClickListener(new SavedImageClickListener(this, adapter));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return loadImages(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onImagesLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setMessage("Please Wait...");
        dialog.show();
    }
}
