/*
 * Stand-in under the app's shortened image-loader name: the loader configuration, handing on to
 * the real Universal Image Loader's ImageLoaderConfiguration.
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
