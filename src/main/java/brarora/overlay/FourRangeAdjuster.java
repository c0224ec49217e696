/*
 * Sets emboss intensity from 0 to 4 as intensity goes 0..100; 25 gives 1.0.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;

 class FourRangeAdjuster extends FilterAdjuster {
    FourRangeAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageEmbossFilter) getFilter()).setIntensity(lerpFloat(intensity, 0.0f, 4.0f));
    }
}
