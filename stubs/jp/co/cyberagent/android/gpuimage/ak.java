/*
 * Stand-in for the GPU renderer's filter that the editor drives with its temperature slider (not
 * rebuilt): above 1 (0..2) it warms the image, raising red and lowering blue; below 1 it cools
 * it; 1 leaves the image as it is.
 */
package jp.co.cyberagent.android.gpuimage;

public class ak extends l {

	public ak(float temperature) {
		value = temperature;
	}

	@Override
	void mapColor(float[] rgb) {
		float shift = (value - 1f) * 64f;
		rgb[0] += shift;
		rgb[2] -= shift;
	}
}
