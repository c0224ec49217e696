/*
 * Stand-in for the GPU renderer's filter that the editor drives with its saturation slider (not
 * rebuilt): the value (-4..4, 0 leaves the image as it is) moves each colour away from its grey,
 * from grey at -4 to twice the saturation at 4.
 */
package jp.co.cyberagent.android.gpuimage;

public class am extends l {

	@Override
	void mapColor(float[] rgb) {
		float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
		float factor = 1f + value / 4f;
		for (int i = 0; i < 3; i++) {
			rgb[i] = grey + (rgb[i] - grey) * factor;
		}
	}
}
