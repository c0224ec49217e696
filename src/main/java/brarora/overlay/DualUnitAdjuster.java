package brarora.overlay;

 class DualUnitAdjuster extends FilterAdjuster {
    DualUnitAdjuster(GpuFilterController controller) {
        super(controller);
    }

    /**
     * Both setters receive the same 0..1 value, so intensity 40 gives 0.4 to each.
     */
    public void applyIntensity(int intensity) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter) getFilter()).setShadows(lerpFloat(intensity, 0.0f, 1.0f));
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter) getFilter()).setHighlights(lerpFloat(intensity, 0.0f, 1.0f));
    }
}
