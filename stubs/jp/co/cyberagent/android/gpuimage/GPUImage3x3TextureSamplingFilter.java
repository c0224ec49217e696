/*
 * Stand-in for one of the GPU renderer's filter types (not rebuilt): it only holds the value its
 * adjuster sets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImage3x3TextureSamplingFilter extends GPUImageFilter {

	public void setLineSize(float lineSize) {
		value = lineSize;
	}
}
