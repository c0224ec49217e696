/*
 * Stand-in for the horizontal list library (not served): the framework's Gallery, a horizontally
 * scrolling AdapterView that takes the app's adapters and reports item taps.
 */
package com.meetme.android.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class HorizontalListView extends Gallery {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every item shows at full strength, not only the centred one.
		setUnselectedAlpha(1f);
	}
}
