/*
 * Stand-in for the GPU renderer's saturation filter (not rebuilt): moves each colour away from its
 * luminance by the value (0..2: 0 is grey, 1 leaves the image as it is, 2 doubles the saturation).
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {

	public GPUImageSaturationFilter(float saturation) {
		value = saturation;
	}

	public void setSaturation(float saturation) {
		value = saturation;
	}

	@Override
	void mapColor(float[] rgb) {
		float luminance = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
		for (int i = 0; i < 3; i++) {
			rgb[i] = luminance + (rgb[i] - luminance) * value;
		}
	}
}
