/*
 * Sets exposure from -10 to 10 over intensity 0..100; 50 gives 0 and 75 gives 5.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;

 class TenSignedAdjuster extends FilterAdjuster {
    TenSignedAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageExposureFilter) getFilter()).setExposure(lerpFloat(intensity, -10.0f, 10.0f));
    }
}
