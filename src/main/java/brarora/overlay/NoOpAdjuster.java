/*
 * Adjuster whose intensity changes have no effect; the controller assigns it to lookup filters.
 */
package brarora.overlay;

 class NoOpAdjuster extends FilterAdjuster {
    NoOpAdjuster(GpuFilterController controller) {
        super(controller);
    }

    public void applyIntensity(int intensity) {
    }
}
