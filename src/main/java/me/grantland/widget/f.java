/*
 * Holds the styleable indexes for the AutofitTextView attributes, each pointing into the
 * AutofitTextView array of attribute ids.
 */
package me.grantland.widget;

public final class f {

	public static final int AutofitTextView_minTextSize = 0;
	public static final int AutofitTextView_precision = 1;
	public static final int AutofitTextView_sizeToFit = 2;
	public static final int[] AutofitTextView = { 0x7f010044, 0x7f010045,
			0x7f010046 };
}
