/*
 * Stand-in for the colour picker library (not served): told each time a colour is touched.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
	void onColorSelected(int color);
}
