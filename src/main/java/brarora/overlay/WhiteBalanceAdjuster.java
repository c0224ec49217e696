/*
 * Maps a slider unit to the white balance temperature through lerpFloat over 2000 to 8000, so
 * getFilter must return a white balance filter.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

class WhiteBalanceAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    WhiteBalanceAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    @Override
    public void applyIntensity(int intensityUnit) {
        ((GPUImageWhiteBalanceFilter) getFilter()).setTemperature(lerpFloat(intensityUnit, 2000.0f, 8000.0f));
    }
}
