/*
 * Captures the save screen into AppState.savedBitmap and starts sharing it.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final OverlaySaveImageActivity activity;

    ShareClickListener(OverlaySaveImageActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    public void onClick(View view) {
        AppState.savedBitmap = activity.captureView();
        if (activity.isSaved) {
            // When the image is already saved, the task runs on the thread pool in parallel with
            // other tasks. Otherwise execute uses the serial executor.
            new ShareImageTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ShareImageTask(activity).execute();
        }
    }
}
