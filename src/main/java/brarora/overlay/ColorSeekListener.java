/*
 * Receives live color selections from the picker for the edit-text activity, but takes no action
 * on them.
 */
package brarora.overlay;

import com.flask.colorpicker.OnColorSelectedListener;

 class ColorSeekListener implements OnColorSelectedListener {
    final OverlayEditTextActivity activity;

    ColorSeekListener(OverlayEditTextActivity activity) {
        this.activity = activity;
    }

    public void onColorSelected(int color) {
    }
}
