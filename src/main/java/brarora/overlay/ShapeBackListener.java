/*
 * Back button on the shape screen, handled like the system back key.
 */
package brarora.overlay;

import android.view.View;

class ShapeBackListener implements View.OnClickListener {
    final OverlayShapeActivity activity;

    ShapeBackListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
