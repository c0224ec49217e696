/*
 * Starts a new SaveImageTask on every click, since an AsyncTask instance can run only once.
 */
package brarora.overlay;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {
    final OverlaySaveImageActivity activity;

    SaveImageClickListener(OverlaySaveImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        new SaveImageTask(this).execute();
    }
}
