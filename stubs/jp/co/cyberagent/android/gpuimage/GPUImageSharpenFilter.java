/*
 * Stand-in for the GPU renderer's sharpen filter (not rebuilt): the value (-4..4, 0 leaves the
 * image as it is) weighs each pixel against its four neighbours, the edge pixel standing in for a
 * neighbour past the edge: above 0 it sharpens, below 0 it softens. A flat image stays as it is.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {

	public void setSharpness(float sharpness) {
		value = sharpness;
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		int[] source = pixels.clone();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int centre = source[y * width + x];
				int left = source[y * width + Math.max(x - 1, 0)];
				int right = source[y * width + Math.min(x + 1, width - 1)];
				int top = source[Math.max(y - 1, 0) * width + x];
				int bottom = source[Math.min(y + 1, height - 1) * width + x];
				int result = centre & 0xff000000;
				for (int shift = 0; shift <= 16; shift += 8) {
					float neighbours = (left >> shift & 0xff) + (right >> shift & 0xff) + (top >> shift & 0xff)
							+ (bottom >> shift & 0xff);
					float channel = (centre >> shift & 0xff) * (1f + 4f * value) - neighbours * value;
					result |= clamp(channel) << shift;
				}
				pixels[y * width + x] = result;
			}
		}
	}
}
