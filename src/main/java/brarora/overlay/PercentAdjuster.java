/*
 * Sets pixel size of the pixelation filter from 1 to 100; intensity 0 gives 1 and 50 gives 50.5.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;

 class PercentAdjuster extends FilterAdjuster {
    PercentAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImagePixelationFilter) getFilter()).setPixel(lerpFloat(intensity, 1.0f, 100.0f));
    }
}
