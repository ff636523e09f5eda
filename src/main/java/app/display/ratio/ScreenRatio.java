/*
 * Lists the screen shapes the layout supports, each storing its long side over its short side. It
 * also finds the listed shape closest to a measured ratio.
 */
package app.display.ratio;

/**
 * Screen shapes the layout knows, as height over width in portrait.
 */
public enum ScreenRatio {
	_1_ratio__1_333___screen__1024x768___ipad(1024f / 768f),
	_2_ratio__1_5___screen__960x640(960f / 640f),
	_3_ratio__1_6___screen__1280x800(1280f / 800f),
	_4_ratio__1_666___screen__800x480(800f / 480f),
	_5_ratio__1_777___screen__1280x720___normal(1280f / 720f),
	_6_ratio__2_0___screen__2160x1080(2160f / 1080f),
	_7_ratio__2_055___screen__2220x1080(2220f / 1080f),
	_8_ratio__2_058___screen__2223x1080__vsmart_live4(2223f / 1080f);

	private final float ratio;

	ScreenRatio(float ratio) {
		this.ratio = ratio;
	}

	public float ratio() {
		return ratio;
	}

	/** The known shape closest to the given height-over-width ratio. */
	public static ScreenRatio nearest(float ratio) {
		// The 1280x720 shape is the starting pick, so it wins any tie it is part of. Among the
		// others the earlier constant wins, because only a strictly smaller gap replaces best.
		ScreenRatio best = _5_ratio__1_777___screen__1280x720___normal;
		for (ScreenRatio candidate : values()) {
			// For 1.7, the 1280x720 gap is 0.078 but the 800x480 gap is 0.033, so the 800x480
			// shape is returned.
			if (Math.abs(candidate.ratio - ratio) < Math.abs(best.ratio - ratio)) {
				best = candidate;
			}
		}
		return best;
	}
}
