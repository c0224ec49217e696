/*
 * Color-wheel selection callback with an empty body, so moving the selection changes nothing by
 * itself.
 */
package brarora.overlay;

import com.flask.colorpicker.OnColorSelectedListener;

class ShapeNoopListener implements OnColorSelectedListener {
    final OverlayShapeActivity activity;

    ShapeNoopListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
    }
}
