/*
 * Stand-in for the GPU renderer's contrast filter (not rebuilt): scales each channel's distance
 * from mid-grey by the value (0..2, 1 leaves the image as it is).
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {

	public GPUImageContrastFilter(float contrast) {
		value = contrast;
	}

	public void setContrast(float contrast) {
		value = contrast;
	}

	@Override
	void mapColor(float[] rgb) {
		for (int i = 0; i < 3; i++) {
			rgb[i] = (rgb[i] - 127.5f) * value + 127.5f;
		}
	}
}
