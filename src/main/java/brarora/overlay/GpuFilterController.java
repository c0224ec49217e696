package brarora.overlay;

/**
 * Holds one adjuster matched to the filter's class and forwards slider intensity to it. A filter
 * of any other class gets no adjuster, so setIntensity then does nothing.
 */
public class GpuFilterController {

	private final FilterAdjuster adjuster;

	/**
	 * As each filter is selected, initialize a corresponding strategy for
	 * adjustments
	 * 
	 * @param filter
	 */
	public GpuFilterController(final jp.co.cyberagent.android.gpuimage.GPUImageFilter filter) {
		// The first instanceof match wins. If one filter class extends another, the more specific
		// class must be tested earlier.
		if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter) {
			adjuster = new SharpnessAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter) {
			adjuster = new SepiaAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter) {
			adjuster = new TwoRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter) {
			adjuster = new ThreeRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter) {
			adjuster = new StrengthAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection) {
			adjuster = new SobelAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter) {
			adjuster = new FourRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter) {
			adjuster = new FiveRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageHueFilter) {
			adjuster = new AngleAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter) {
			adjuster = new LevelAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter) {
			adjuster = new PercentAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter) {
			adjuster = new TwoRangeAdjusterB(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter) {
			adjuster = new TenSignedAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter) {
			adjuster = new DualUnitAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter) {
			adjuster = new UnitRangeAdjusterC(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter) {
			adjuster = new UnitRangeAdjusterD(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter) {
			adjuster = new UnitRangeAdjusterE(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter) {
			adjuster = new WhiteBalanceAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter) {
			adjuster = new IntensityAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter) {
			adjuster = new UnitRangeAdjusterA(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter) {
			adjuster = new UnitRangeAdjusterB(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter) {
			adjuster = new NoOpAdjuster(this).setFilter(filter);

		} else {
			adjuster = null;
		}
	}

	/**
	 * Expects the 0..100 scale that each adjuster maps onto its own range. Values outside that
	 * scale extrapolate past the range ends.
	 */
	public void setIntensity(final int intensity) {
		if (adjuster != null) {
			adjuster.applyIntensity(intensity);
		}
	}

}
