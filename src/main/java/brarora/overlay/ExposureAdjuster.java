package brarora.overlay;

class ExposureAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    ExposureAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    /**
     * Intensity goes through lerpFloat with bounds -4.0 and 4.0.
     */
    @Override
    public void applyIntensity(int intensityUnit) {
        ((jp.co.cyberagent.android.gpuimage.am) getFilter()).a(lerpFloat(intensityUnit, -4.0f, 4.0f));
    }
}
