/*
 * Stand-in for the GPU filter renderer's filter base (the renderer is not rebuilt): a filter here
 * works on a bitmap's pixels on the CPU. It holds the value its adjuster sets; a colour filter
 * gives its rule in mapColor, which this base leaves empty, so its pixels stay as they are.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

public class GPUImageFilter {
	float value;

	/**
	 * Filters the ARGB pixels of a width x height image in place: maps each pixel's red, green and
	 * blue (0..255) through mapColor.
	 */
	void apply(int[] pixels, int width, int height) {
		float[] rgb = new float[3];
		for (int p = 0; p < pixels.length; p++) {
			int c = pixels[p];
			rgb[0] = Color.red(c);
			rgb[1] = Color.green(c);
			rgb[2] = Color.blue(c);
			mapColor(rgb);
			pixels[p] = Color.argb(Color.alpha(c), clamp(rgb[0]), clamp(rgb[1]), clamp(rgb[2]));
		}
	}

	void mapColor(float[] rgb) {
	}

	static int clamp(float channel) {
		return Math.max(0, Math.min(255, Math.round(channel)));
	}
}
