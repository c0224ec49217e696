/*
 * Stand-in under the app's shortened image-loader name: the shared image loader, handing on to
 * the real Universal Image Loader's ImageLoader.
 */
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
	private static final g_2 INSTANCE = new g_2();

	public static g_2 a() {
		return INSTANCE;
	}

	/** Initialises the loader; later calls keep the first configuration. */
	public void a(h config) {
		ImageLoader.getInstance().init(config.configuration);
	}

	/** Loads the uri (such as assets://Filter/00.png) into the view off the main thread. */
	public void a(String uri, ImageView imageView) {
		ImageLoader.getInstance().displayImage(uri, imageView);
	}
}
