/*
 * Sets only the red channel of the RGB filter to intensity/100, leaving green and blue untouched.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

 class UnitRangeAdjusterE extends FilterAdjuster {
    UnitRangeAdjusterE(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageRGBFilter) getFilter()).setRed(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
