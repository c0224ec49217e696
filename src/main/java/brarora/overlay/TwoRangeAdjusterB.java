/*
 * Sets saturation from 0 to 2 over intensity 0..100; 50 gives 1.0 and 0 gives 0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

 class TwoRangeAdjusterB extends FilterAdjuster {
    TwoRangeAdjusterB(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageSaturationFilter) getFilter()).setSaturation(lerpFloat(intensity, 0.0f, 2.0f));
    }
}
