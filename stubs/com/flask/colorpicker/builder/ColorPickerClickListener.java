/*
 * Stand-in for the colour picker library (not served): the OK callback, with the dialog, the
 * chosen colour and the colours offered.
 */
package com.a.a.a;

import android.content.DialogInterface;

public interface a {
	void a(DialogInterface dialog, int color, Integer[] colors);
}
