package brarora.overlay;

class SepiaAdjuster extends FilterAdjuster {
    final GpuFilterController owner;

    SepiaAdjuster(GpuFilterController controller) {
        super(controller);
        owner = controller;
    }

    /**
     * Intensity goes through lerpFloat with bounds 0.0 and 2.0.
     */
    @Override
    public void applyIntensity(int intensityUnit) {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter) getFilter()).setIntensity(lerpFloat(intensityUnit, 0.0f, 2.0f));
    }
}
