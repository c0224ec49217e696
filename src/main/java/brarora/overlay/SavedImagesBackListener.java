/*
 * Back button on the saved images screen, handled like the system back key.
 */
package brarora.overlay;

import android.view.View;

class SavedImagesBackListener implements View.OnClickListener {
    final OverlaySave_Images_ShowActivity activity;

    SavedImagesBackListener(OverlaySave_Images_ShowActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
