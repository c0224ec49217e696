/*
 * Base for strategies that turn a 0..100 intensity into one setting on the GPUImage filter given
 * through setFilter; each subclass supplies applyIntensity.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

abstract class FilterAdjuster {
    final GpuFilterController controller;
    private GPUImageFilter filter;

    public abstract void applyIntensity(int i);

    FilterAdjuster(GpuFilterController controller) {
        this.controller = controller;
    }

    // maps a 0..100 intensity onto the range lowVal..highVal
    protected float lerpFloat(int intensity, float lowVal, float highVal) {
        return (intensity * (highVal - lowVal)) / 100.0f + lowVal;
    }

    /**
     * Integer version of the mapping; the division truncates, so 33 over 0..10 gives 330 / 100 =
     * 3.
     */
    protected int lerpInt(int intensity, int lowVal, int highVal) {
        return ((highVal - lowVal) * intensity) / 100 + lowVal;
    }

    public GPUImageFilter getFilter() {
        return this.filter;
    }

    /**
     * Returns this so creating an adjuster and assigning its filter chain in one expression.
     */
    public FilterAdjuster setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }
}
