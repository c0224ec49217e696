/*
 * Sets the dissolve blend mix to intensity/100, so 0 gives 0, 30 gives 0.3, 100 gives 1.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;

 class UnitRangeAdjusterA extends FilterAdjuster {
    UnitRangeAdjusterA(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageDissolveBlendFilter) getFilter()).setMix(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
