/*
 * Back button on the save screen, handled the same as the system back key.
 */
package brarora.overlay;

import android.view.View;

class SaveImageBackListener implements View.OnClickListener {
    final OverlaySaveImageActivity activity;

    SaveImageBackListener(OverlaySaveImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
