package brarora.overlay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorPickedListener implements ColorPickerClickListener {
    final OverlayShapeActivity activity;

    ColorPickedListener(OverlayShapeActivity activity2) {
        activity = activity2;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(DialogInterface dialogInterface, int i, Integer[] numArr) {
        // SRC_IN tints the shape's visible pixels with the picked color and keeps its alpha mask.
        activity.background.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
        AppState.defaultTextColor = i;
        // Null entries are skipped, so sb stays null when none remain.
        if (numArr != null) {
            StringBuilder sb = null;
            for (Integer num : numArr) {
                if (num != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#" + Integer.toHexString(num.intValue()).toUpperCase());
                }
            }
        }
    }
}
