/*
 * Handles the color picker's confirm click by applying the chosen color to the activity's preview
 * text and storing it as the shared default text color.
 */
package brarora.overlay;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorPickerCallback implements ColorPickerClickListener {
    final OverlayEditTextActivity activity;

    ColorPickerCallback(OverlayEditTextActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int color, Integer[] colorArray) {
        // The color goes both to the visible preview and to AppState, which later text rendering
        // reads.
        this.activity.previewText.setTextColor(color);
        AppState.defaultTextColor = color;
        if (colorArray != null) {
            StringBuilder sb = null;
            for (Integer c : colorArray) {
                if (c != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    // Each non-null entry is written as uppercase hex after '#', e.g. 0xFFFF0000
                    // becomes #FFFF0000.
                    sb.append("\r\n#" + Integer.toHexString(c.intValue()).toUpperCase());
                }
            }
        }
    }
}
