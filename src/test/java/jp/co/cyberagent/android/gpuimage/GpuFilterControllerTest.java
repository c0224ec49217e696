package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertEquals;

import brarora.overlay.GpuFilterController;

import java.util.ArrayList;

import org.junit.Test;

/** Which adjuster GpuFilterController picks for each filter type, and the range it maps 0..100 onto. */
public class GpuFilterControllerTest {

	private static float adjusted(l filter, int intensity) {
		new GpuFilterController(filter).setIntensity(intensity);
		return filter.value;
	}

	@Test
	public void eachFilterTypeGetsItsRange() {
		assertEquals(2.0f, adjusted(new am(), 75), 1e-6);
		assertEquals(1.0f, adjusted(new al(), 50), 1e-6);
		assertEquals(0.5f, adjusted(new h(2.0f), 25), 1e-6);
		assertEquals(1.5f, adjusted(new s(), 50), 1e-6);
		assertEquals(0.0f, adjusted(new f(1.5f), 50), 1e-6);
		assertEquals(-1.0f, adjusted(new f(1.5f), 0), 1e-6);
		assertEquals(2.5f, adjusted(new an(), 50), 1e-6);
		assertEquals(1.0f, adjusted(new e(), 20), 1e-6);
		assertEquals(90f, adjusted(new x(), 25), 1e-6);
		assertEquals(50.5f, adjusted(new ac(), 50), 1e-6);
		assertEquals(1.0f, adjusted(new ak(1.5f), 50), 1e-6);
		assertEquals(0.0f, adjusted(new k(), 50), 1e-6);
		assertEquals(0.1f, adjusted(new aa(), 10), 1e-6);
		assertEquals(0.6f, adjusted(new ab(), 60), 1e-6);
		assertEquals(0.8f, adjusted(new ae(), 80), 1e-6);
		assertEquals(5000f, adjusted(new at(), 50), 1e-3);
		assertEquals(0.3f, adjusted(new as(), 30), 1e-6);
		assertEquals(0.25f, adjusted(new i(), 25), 1e-6);
		// blur: the editor hands three times the slider, past the range's end
		assertEquals(3.0f, adjusted(new t(), 300), 1e-6);

		j four = new j();
		new GpuFilterController(four).setIntensity(50);
		assertEquals(2.0f, four.value, 1e-6);
		w dual = new w();
		new GpuFilterController(dual).setIntensity(40);
		assertEquals(0.4f, dual.value, 1e-6);
		assertEquals(0.4f, dual.second, 1e-6);
		ad level = new ad();
		new GpuFilterController(level).setIntensity(33);
		assertEquals(17, level.level);
	}

	@Test
	public void lookupAndGroupKeepTheirValues() {
		assertEquals(0f, adjusted(new y(), 100), 0);
		assertEquals(0f, adjusted(new r(new ArrayList<l>()), 100), 0);
	}
}
