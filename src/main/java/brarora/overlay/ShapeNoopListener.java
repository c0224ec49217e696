package brarora.overlay;

class ShapeNoopListener implements com.a.a.h {
    final OverlayShapeActivity activity;

    ShapeNoopListener(OverlayShapeActivity activity2) {
        activity = activity2;
    }

    /**
     * Does nothing; the int passed in is ignored.
     */
    @Override
    public void a(int i) {
    }
}
