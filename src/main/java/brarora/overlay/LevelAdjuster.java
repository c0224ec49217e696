/*
 * Sets the colour levels of a GPUImage posterize filter from a 0..100 intensity, using the filter
 * and lerpInt inherited from FilterAdjuster.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;

 class LevelAdjuster extends FilterAdjuster {
    LevelAdjuster(GpuFilterController controller) {
        super(controller);
    }

    /**
     * Maps 0..100 onto 1..50 in whole steps, so intensity 50 gives 25.
     */
    public void applyIntensity(int intensity) {
        ((GPUImagePosterizeFilter) getFilter()).setColorLevels(lerpInt(intensity, 1, 50));
    }
}
