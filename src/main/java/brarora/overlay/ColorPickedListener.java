/*
 * Handles the color picker's confirm button by tinting the shape drawable and storing the color in
 * AppState.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorPickedListener implements ColorPickerClickListener {
    final OverlayShapeActivity activity;

    ColorPickedListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(DialogInterface dialog, int color, Integer[] colors) {
        // SRC_IN keeps the drawable's alpha and replaces its color, so visible pixels of the shape
        // take the picked color while transparent areas stay clear.
        activity.background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        AppState.defaultTextColor = color;
        if (colors != null) {
            StringBuilder sb = null;
            for (Integer c : colors) {
                if (c != null) {
                    if (sb == null) {
                        // Null entries are skipped, and the header is added only when the first
                        // color is seen.
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#" + Integer.toHexString(c.intValue()).toUpperCase());
                }
            }
        }
    }
}
