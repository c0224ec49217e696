/*
 * Sets a GPUImage brightness filter's brightness from a 0..100 intensity through the filter and
 * lerpFloat inherited from FilterAdjuster.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;

 class StrengthAdjuster extends FilterAdjuster {
    StrengthAdjuster(GpuFilterController controller) {
        super(controller);
    }

    /**
     * Maps 0..100 onto -1.0..1.0, so intensity 50 gives 0.0.
     */
    public void applyIntensity(int intensity) {
        ((GPUImageBrightnessFilter) getFilter()).setBrightness(lerpFloat(intensity, -1.0f, 1.0f));
    }
}
