/*
 * Opens the saved images screen. The starting activity is not finished, so back returns to it.
 */
package brarora.overlay;

import android.content.Intent;
import android.view.View;

class OpenSavedImagesListener implements View.OnClickListener {
    final OverlayStarterActivity activity;

    OpenSavedImagesListener(OverlayStarterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, OverlaySave_Images_ShowActivity.class);
        activity.startActivity(intent);
    }
}
