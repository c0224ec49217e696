/*
 * Stand-in for the GPU renderer's filter group (not rebuilt): applies its filters in list order.
 */
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class r extends l {
	private final List<l> filters;

	public r(List<l> filters) {
		this.filters = filters;
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		for (l filter : filters) {
			filter.apply(pixels, width, height);
		}
	}
}
