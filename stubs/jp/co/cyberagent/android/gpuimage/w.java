/*
 * Stand-in for one of the GPU renderer's filter types (not rebuilt): it only holds the two values
 * its adjuster sets.
 */
package jp.co.cyberagent.android.gpuimage;

public class w extends l {
	float second;

	public void b(float value) {
		second = value;
	}
}
