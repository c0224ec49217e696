/*
 * Picks, from the runtime type of a GPUImage filter, one adjuster that turns a 0..100 slider value
 * into that filter's own parameter, then forwards every setIntensity call to it. The choice is
 * made once in the constructor and kept in a final field; each adjuster receives the filter
 * through setFilter and a reference back to this controller. Filter types without a branch get no
 * adjuster, and intensity changes for them are ignored.
 */
package brarora.overlay;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

public class GpuFilterController {

	/**
	 * Chosen once per filter; null when the filter type has no branch below.
	 */
	private final FilterAdjuster adjuster;

	/**
	 * As each filter is selected, initialize a corresponding strategy for
	 * adjustments
	 * 
	 * @param filter
	 */
	public GpuFilterController(final GPUImageFilter filter) {
		// The instanceof tests run in order and the first match wins, so a filter type that
		// extends another listed type must be tested before that type or it receives the parent's
		// adjuster.
		if (filter instanceof GPUImageSharpenFilter) {
			adjuster = new SharpnessAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageSepiaFilter) {
			adjuster = new SepiaAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageContrastFilter) {
			adjuster = new TwoRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageGammaFilter) {
			adjuster = new ThreeRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageBrightnessFilter) {
			adjuster = new StrengthAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageSobelEdgeDetection) {
			adjuster = new SobelAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageEmbossFilter) {
			adjuster = new FourRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImage3x3TextureSamplingFilter) {
			adjuster = new FiveRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageHueFilter) {
			adjuster = new AngleAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImagePosterizeFilter) {
			adjuster = new LevelAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImagePixelationFilter) {
			adjuster = new PercentAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageSaturationFilter) {
			adjuster = new TwoRangeAdjusterB(this).setFilter(filter);
		} else if (filter instanceof GPUImageExposureFilter) {
			// Exposure is the one signed range here: intensity 0 maps to -10, 50 to 0 and 100 to
			// 10.
			adjuster = new TenSignedAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageHighlightShadowFilter) {
			adjuster = new DualUnitAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageMonochromeFilter) {
			adjuster = new UnitRangeAdjusterC(this).setFilter(filter);
		} else if (filter instanceof GPUImageOpacityFilter) {
			adjuster = new UnitRangeAdjusterD(this).setFilter(filter);
		} else if (filter instanceof GPUImageRGBFilter) {
			adjuster = new UnitRangeAdjusterE(this).setFilter(filter);
		} else if (filter instanceof GPUImageWhiteBalanceFilter) {
			adjuster = new WhiteBalanceAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageVignetteFilter) {
			adjuster = new IntensityAdjuster(this).setFilter(filter);
		} else if (filter instanceof GPUImageDissolveBlendFilter) {
			adjuster = new UnitRangeAdjusterA(this).setFilter(filter);
		} else if (filter instanceof GPUImageGaussianBlurFilter) {
			adjuster = new UnitRangeAdjusterB(this).setFilter(filter);
		} else if (filter instanceof GPUImageLookupFilter) {
			// Lookup filters get an adjuster that ignores intensity, so the slider has no visible
			// effect on them even though an adjuster exists.
			adjuster = new NoOpAdjuster(this).setFilter(filter);

		} else {
			// Any other filter type leaves the adjuster null, which setIntensity checks before
			// forwarding.
			adjuster = null;
		}
	}

	/**
	 * The value is passed on unchanged; adjusters expect 0..100, and values outside it are
	 * extrapolated by the same linear formula, e.g. 150 on contrast gives 3.0.
	 */
	public void setIntensity(final int intensity) {
		if (adjuster != null) {
			adjuster.applyIntensity(intensity);
		}
	}

}
