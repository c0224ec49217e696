package brarora.overlay;

import com.flask.colorpicker.OnColorSelectedListener;

class ShapeNoopListener implements OnColorSelectedListener {
    final OverlayShapeActivity activity;

    ShapeNoopListener(OverlayShapeActivity activity2) {
        activity = activity2;
    }

    /**
     * Does nothing; the int passed in is ignored.
     */
    @Override
    public void onColorSelected(int i) {
    }
}
