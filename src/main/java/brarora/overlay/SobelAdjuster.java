/*
 * Sets the line size of a GPUImage Sobel edge-detection filter from the slider value through the
 * inherited lerpFloat, and keeps the controller as owner.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;

class SobelAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    SobelAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    /**
     * Intensity goes through lerpFloat with bounds 0.0 and 5.0.
     */
    @Override
    public void applyIntensity(int intensityUnit) {
        ((GPUImageSobelEdgeDetection) getFilter()).setLineSize(lerpFloat(intensityUnit, 0.0f, 5.0f));
    }
}
