/*
 * Stand-in for the colour picker library (not served): the OK callback, with the dialog, the
 * chosen colour and the colours offered.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
	void onClick(DialogInterface dialog, int color, Integer[] colors);
}
