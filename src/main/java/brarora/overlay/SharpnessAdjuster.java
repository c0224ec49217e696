/*
 * Maps a slider unit to the sharpen filter's strength through lerpFloat over -4.0 to 4.0, so
 * getFilter must return a sharpen filter.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

class SharpnessAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    SharpnessAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    @Override
    public void applyIntensity(int intensityUnit) {
        ((GPUImageSharpenFilter) getFilter()).setSharpness(lerpFloat(intensityUnit, -4.0f, 4.0f));
    }
}
