/*
 * Sets a GPUImage sepia filter's intensity from the slider value through the inherited lerpFloat,
 * and keeps its own reference to the controller as owner.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

class SepiaAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    SepiaAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    /**
     * Intensity goes through lerpFloat with bounds 0.0 and 2.0.
     */
    @Override
    public void applyIntensity(int intensityUnit) {
        ((GPUImageSepiaFilter) getFilter()).setIntensity(lerpFloat(intensityUnit, 0.0f, 2.0f));
    }
}
