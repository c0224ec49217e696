/*
 * Stand-in under the app's shortened image-loader name: display options, handing on to the real
 * Universal Image Loader (com.nostra13.universalimageloader 1.9.5).
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
