/*
 * Each constant wraps one libGDX Interpolation curve, and apply forwards progress to it.
 */
package app.tween.ease;

import com.badlogic.gdx.math.Interpolation;

/**
 * Easing curves for tweens, over libGDX's Interpolation. In the numbered names _0 is linear and
 * _1, _2, _3 are the power curves of degree 2, 3 and 4.
 */
public enum Easing {
	IN_OUT(Interpolation.pow2),
	_0_InOut(Interpolation.linear),
	_1_In(Interpolation.pow2In),
	_2_InOut(Interpolation.pow3),
	_3_InOut(Interpolation.pow4),
	_3_Out(Interpolation.pow4Out),
	// Two elastic pops with different bounce counts, so X and Y wobble out of step.
	Elastic2_Out(Interpolation.elasticOut),
	/**
	 * Built with libGDX's ElasticOut constructor rather than the shared elasticOut instance,
	 * giving the second elastic curve its own bounce settings.
	 */
	Elastic_Out2_(new Interpolation.ElasticOut(2, 10, 6, 1));

	public final Interpolation curve;

	Easing(Interpolation curve) {
		this.curve = curve;
	}

	/** Maps linear progress (0 to 1) to eased progress. */
	public float apply(float progress) {
		return curve.apply(progress);
	}
}
