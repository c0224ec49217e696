/*
 * Stand-in for one of the GPU renderer's filter types (not rebuilt): it only holds the two values
 * its adjuster sets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
	float shadows;

	public void setHighlights(float highlights) {
		value = highlights;
	}

	public void setShadows(float shadows) {
		this.shadows = shadows;
	}
}
