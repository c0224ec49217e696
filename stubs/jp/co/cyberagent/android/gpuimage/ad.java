/*
 * Stand-in for one of the GPU renderer's filter types (not rebuilt): it only holds the level its
 * adjuster sets.
 */
package jp.co.cyberagent.android.gpuimage;

public class ad extends l {
	int level;

	public void a(int level) {
		this.level = level;
	}
}
