package brarora.overlay;

import android.view.View;

class ShapeApplyListener implements View.OnClickListener {
    final OverlayShapeActivity activity;

    ShapeApplyListener(OverlayShapeActivity activity2) {
        activity = activity2;
    }

    /**
     * Opens the color picker on the shape activity.
     */
    public void onClick(View view) {
        activity.showColorPicker();
    }
}
