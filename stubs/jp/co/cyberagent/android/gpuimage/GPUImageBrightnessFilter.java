/*
 * Stand-in for the GPU renderer's brightness filter (not rebuilt): adds the value (-1..1, 0 leaves
 * the image as it is) times full scale to each colour channel.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {

	public GPUImageBrightnessFilter(float brightness) {
		value = brightness;
	}

	public void setBrightness(float brightness) {
		value = brightness;
	}

	@Override
	void mapColor(float[] rgb) {
		for (int i = 0; i < 3; i++) {
			rgb[i] += value * 255f;
		}
	}
}
