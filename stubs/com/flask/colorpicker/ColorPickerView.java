/*
 * Stand-in for the colour picker library (not served): only the wheel type the app asks for; the
 * stand-in dialog lays every wheel type out as rows of swatches.
 */
package com.flask.colorpicker;

public class ColorPickerView {

	public enum WHEEL_TYPE {
		FLOWER
	}
}
