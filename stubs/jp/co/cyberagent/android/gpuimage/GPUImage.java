/*
 * Stand-in for the GPU filter renderer (not rebuilt): setFilter sets the filter, requestRender asks
 * for a render (there is no surface to render to here), getBitmapWithFilterApplied returns a new
 * bitmap with the filter applied to its pixels on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
	private GPUImageFilter filter;

	public GPUImage(Context context) {
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public void requestRender() {
	}

	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		if (filter != null) {
			int width = result.getWidth(), height = result.getHeight();
			int[] pixels = new int[width * height];
			result.getPixels(pixels, 0, width, 0, 0, width, height);
			filter.apply(pixels, width, height);
			result.setPixels(pixels, 0, width, 0, 0, width, height);
		}
		return result;
	}
}
