/*
 * Maps a 0..100 intensity onto a hue angle from 0 to 360 degrees, so 50 gives 180.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

 class AngleAdjuster extends FilterAdjuster {
    AngleAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
        ((GPUImageHueFilter) getFilter()).setHue(lerpFloat(intensity, 0.0f, 360.0f));
    }
}
