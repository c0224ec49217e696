/*
 * Sets the opacity filter to intensity/100, so 0 gives 0, 80 gives 0.8 and 100 gives 1.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;

 class UnitRangeAdjusterD extends FilterAdjuster {
    UnitRangeAdjusterD(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageOpacityFilter) getFilter()).setOpacity(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
