/*
 * Sets the line size of a 3x3 texture-sampling filter from 0 to 5 as intensity goes 0..100; 20
 * gives 1.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;

 class FiveRangeAdjuster extends FilterAdjuster {
    FiveRangeAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImage3x3TextureSamplingFilter) getFilter()).setLineSize(lerpFloat(intensity, 0.0f, 5.0f));
    }
}
