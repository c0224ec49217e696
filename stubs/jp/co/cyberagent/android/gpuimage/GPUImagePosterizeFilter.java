/*
 * Stand-in for one of the GPU renderer's filter types (not rebuilt): it only holds the colour
 * levels its adjuster sets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
	int colorLevels;

	public void setColorLevels(int colorLevels) {
		this.colorLevels = colorLevels;
	}
}
