/*
 * Feeds slider values of 0..100 to GpuFilterController and reads back what it set on each filter
 * type. The stub filters only store the number, and sharing their package lets the test read the
 * package-private value field.
 */
package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertEquals;

import brarora.overlay.GpuFilterController;

import java.util.ArrayList;

import org.junit.Test;

/** Which adjuster GpuFilterController picks for each filter type, and the range it maps 0..100 onto. */
public class GpuFilterControllerTest {

	/**
	 * The controller is used once and dropped; only its effect on the filter is checked.
	 */
	private static float adjusted(GPUImageFilter filter, int intensity) {
		new GpuFilterController(filter).setIntensity(intensity);
		return filter.value;
	}

	@Test
	public void eachFilterTypeGetsItsRange() {
		assertEquals(2.0f, adjusted(new GPUImageSharpenFilter(), 75), 1e-6);
		assertEquals(1.0f, adjusted(new GPUImageSepiaFilter(), 50), 1e-6);
		assertEquals(0.5f, adjusted(new GPUImageContrastFilter(2.0f), 25), 1e-6);
		assertEquals(1.5f, adjusted(new GPUImageGammaFilter(), 50), 1e-6);
		// Brightness is checked at two points, 0 giving -1 and 50 giving 0, which fits a straight
		// line from -1 at 0 up to 1 at 100.
		assertEquals(0.0f, adjusted(new GPUImageBrightnessFilter(1.5f), 50), 1e-6);
		assertEquals(-1.0f, adjusted(new GPUImageBrightnessFilter(1.5f), 0), 1e-6);
		assertEquals(2.5f, adjusted(new GPUImageSobelEdgeDetection(), 50), 1e-6);
		assertEquals(1.0f, adjusted(new GPUImage3x3TextureSamplingFilter(), 20), 1e-6);
		assertEquals(90f, adjusted(new GPUImageHueFilter(), 25), 1e-6);
		assertEquals(50.5f, adjusted(new GPUImagePixelationFilter(), 50), 1e-6);
		assertEquals(1.0f, adjusted(new GPUImageSaturationFilter(1.5f), 50), 1e-6);
		assertEquals(0.0f, adjusted(new GPUImageExposureFilter(), 50), 1e-6);
		assertEquals(0.1f, adjusted(new GPUImageMonochromeFilter(), 10), 1e-6);
		assertEquals(0.6f, adjusted(new GPUImageOpacityFilter(), 60), 1e-6);
		assertEquals(0.8f, adjusted(new GPUImageRGBFilter(), 80), 1e-6);
		assertEquals(5000f, adjusted(new GPUImageWhiteBalanceFilter(), 50), 1e-3);
		assertEquals(0.3f, adjusted(new GPUImageVignetteFilter(), 30), 1e-6);
		assertEquals(0.25f, adjusted(new GPUImageDissolveBlendFilter(), 25), 1e-6);
		// blur: the editor hands three times the slider, past the range's end
		assertEquals(3.0f, adjusted(new GPUImageGaussianBlurFilter(), 300), 1e-6);

		GPUImageEmbossFilter four = new GPUImageEmbossFilter();
		new GpuFilterController(four).setIntensity(50);
		assertEquals(2.0f, four.value, 1e-6);
		GPUImageHighlightShadowFilter dual = new GPUImageHighlightShadowFilter();
		// One intensity drives both adjustable fields of the highlight-shadow filter.
		new GpuFilterController(dual).setIntensity(40);
		assertEquals(0.4f, dual.value, 1e-6);
		assertEquals(0.4f, dual.shadows, 1e-6);
		GPUImagePosterizeFilter level = new GPUImagePosterizeFilter();
		new GpuFilterController(level).setIntensity(33);
		// The posterize filter takes a whole number of colour levels, so the result is checked as
		// an integer.
		assertEquals(17, level.colorLevels);
	}

	@Test
	public void lookupAndGroupKeepTheirValues() {
		// For these two types the controller leaves the value at its default 0, even at full
		// intensity.
		assertEquals(0f, adjusted(new GPUImageLookupFilter(), 100), 0);
		assertEquals(0f, adjusted(new GPUImageFilterGroup(new ArrayList<GPUImageFilter>()), 100), 0);
	}
}
