/*
 * Sets contrast from 0 to 2 over intensity 0..100; 50 gives 1.0 and 100 gives 2.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;

 class TwoRangeAdjuster extends FilterAdjuster {
    TwoRangeAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageContrastFilter) getFilter()).setContrast(lerpFloat(intensity, 0.0f, 2.0f));
    }
}
