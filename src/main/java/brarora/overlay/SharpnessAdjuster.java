package brarora.overlay;

class SharpnessAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    SharpnessAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    /**
     * Intensity goes through lerpFloat with bounds 0.0 and 5.0.
     */
    @Override
    public void applyIntensity(int intensityUnit) {
        ((jp.co.cyberagent.android.gpuimage.an) getFilter()).a(lerpFloat(intensityUnit, 0.0f, 5.0f));
    }
}
