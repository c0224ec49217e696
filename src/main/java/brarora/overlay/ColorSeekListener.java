package brarora.overlay;

 /**
  * Ignores every value it receives and changes no state.
  */
 class ColorSeekListener implements com.a.a.h {
    final OverlayEditTextActivity activity;

    ColorSeekListener(OverlayEditTextActivity activity) {
        this.activity = activity;
    }

    public void a(int color) {
    }
}
