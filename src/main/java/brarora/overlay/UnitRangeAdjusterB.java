/*
 * Sets Gaussian blur size to intensity/100, so 0 gives 0, 60 gives 0.6, 100 gives 1.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;

 class UnitRangeAdjusterB extends FilterAdjuster {
    UnitRangeAdjusterB(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageGaussianBlurFilter) getFilter()).setBlurSize(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
