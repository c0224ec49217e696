/*
 * Sets gamma from 0 to 3 over intensity 0..100; 50 gives 1.5 and 0 gives 0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;

 class ThreeRangeAdjuster extends FilterAdjuster {
    ThreeRangeAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageGammaFilter) getFilter()).setGamma(lerpFloat(intensity, 0.0f, 3.0f));
    }
}
