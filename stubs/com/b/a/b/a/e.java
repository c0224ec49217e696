/*
 * Stand-in under the app's shortened image-loader name: the scale type, matching the real
 * Universal Image Loader's ImageScaleType by name.
 */
package com.b.a.b.a;

public enum e {
	EXACTLY_STRETCHED
}
