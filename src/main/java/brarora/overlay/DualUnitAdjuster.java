/*
 * Drives the highlight/shadow filter from one slider: shadows and highlights both get
 * intensity/100, so 40 sets both to 0.4.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;

 class DualUnitAdjuster extends FilterAdjuster {
    DualUnitAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageHighlightShadowFilter) getFilter()).setShadows(lerpFloat(intensity, 0.0f, 1.0f));
        ((GPUImageHighlightShadowFilter) getFilter()).setHighlights(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
