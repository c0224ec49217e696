/*
 * Button handler that opens the shape screen's color picker.
 */
package brarora.overlay;

import android.view.View;

class ShapeApplyListener implements View.OnClickListener {
    final OverlayShapeActivity activity;

    ShapeApplyListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.showColorPicker();
    }
}
