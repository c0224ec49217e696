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
	public GpuFilterController(final jp.co.cyberagent.android.gpuimage.l filter) {
		// The first instanceof match wins. If one filter class extends another, the more specific
		// class must be tested earlier.
		if (filter instanceof jp.co.cyberagent.android.gpuimage.am) {
			adjuster = new ExposureAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.al) {
			adjuster = new ContrastAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.h) {
			adjuster = new TwoRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.s) {
			adjuster = new ThreeRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.f) {
			adjuster = new StrengthAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.an) {
			adjuster = new SharpnessAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.j) {
			adjuster = new FourRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.e) {
			adjuster = new FiveRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.x) {
			adjuster = new AngleAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ad) {
			adjuster = new LevelAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ac) {
			adjuster = new PercentAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ak) {
			adjuster = new TwoRangeAdjusterB(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.k) {
			adjuster = new TenSignedAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.w) {
			adjuster = new DualUnitAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.aa) {
			adjuster = new UnitRangeAdjusterC(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ab) {
			adjuster = new UnitRangeAdjusterD(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ae) {
			adjuster = new UnitRangeAdjusterE(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.at) {
			adjuster = new WhiteBalanceAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.as) {
			adjuster = new IntensityAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.i) {
			adjuster = new UnitRangeAdjusterA(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.t) {
			adjuster = new UnitRangeAdjusterB(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.y) {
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
