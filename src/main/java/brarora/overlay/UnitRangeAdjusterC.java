/*
 * Sets monochrome intensity to intensity/100, so 0 gives 0, 25 gives 0.25, 100 gives 1.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;

 class UnitRangeAdjusterC extends FilterAdjuster {
    UnitRangeAdjusterC(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageMonochromeFilter) getFilter()).setIntensity(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
