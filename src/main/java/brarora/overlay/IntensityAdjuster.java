/*
 * Maps a slider unit to a vignette filter's start through lerpFloat over 0.0 to 1.0, so getFilter
 * must return a vignette filter.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

class IntensityAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    IntensityAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    @Override
    public void applyIntensity(int intensityUnit) {
        ((GPUImageVignetteFilter) getFilter()).setVignetteStart(lerpFloat(intensityUnit, 0.0f, 1.0f));
    }
}
