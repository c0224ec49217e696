/*
 * Stand-in for the GPU renderer's blur filter (not rebuilt): a box blur whose radius grows with
 * the value, four pixels per unit; 0 leaves the image as it is.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

	public void setBlurSize(float blurSize) {
		value = blurSize;
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		int radius = Math.round(value * 4f);
		if (radius > 0) {
			blur(pixels, width, height, 1, width, radius);
			blur(pixels, height, width, width, 1, radius);
		}
	}

	/**
	 * Averages each pixel with its neighbours along one direction: lines of length pixels, step
	 * apart within a line and lineStep apart from line to line.
	 */
	private static void blur(int[] pixels, int length, int lines, int step, int lineStep, int radius) {
		int[] line = new int[length];
		for (int n = 0; n < lines; n++) {
			int start = n * lineStep;
			for (int i = 0; i < length; i++) {
				line[i] = pixels[start + i * step];
			}
			for (int i = 0; i < length; i++) {
				int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius);
				int a = 0, r = 0, g = 0, b = 0;
				for (int k = from; k <= to; k++) {
					int c = line[k];
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
				}
				int count = to - from + 1;
				pixels[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
			}
		}
	}
}
