/*
 * Scene component that draws a textured strip between two PointSources and fades it. Points are
 * read fresh in each render, and the region loads on the first draw. A Fade from createFade
 * registers itself through fadeTarget, so onUpdate advances it; a released fade destroys the node
 * when it ends. Nothing is drawn until the "beam" option is on.
 */
package app.scene.component.laser;

import app.game.GameCore;
import app.scene.SceneComponent;
import app.tasks.PointSource;
import app.scene.component.particle.ParticleEffectComponent.Fade;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import app.game.Engine;
import app.util.Clock;
import java.util.HashMap;

/**
 * A beam drawn between two end points, read again every frame so the beam follows moving cells.
 * The "laser" region is stretched from start to end and tinted with the beam colour.
 */
public class LaserBeam extends SceneComponent<LaserBeam> {
	/**
	 * Beam height; render centres it on the start-to-end line, half above and half below.
	 */
	public static final float thickness = 24f;
	/**
	 * A missing name reads as off; render checks for null before unboxing.
	 */
	public final HashMap<String, Boolean> options = new HashMap<String, Boolean>();
	public PointSource start;
	public PointSource end;
	/**
	 * This is the beam's own instance. setColor copies into it, so later changes to the caller's
	 * Color do not reach the beam.
	 */
	public Color color = new Color(Color.WHITE);
	/**
	 * Fade-driven multiplier on color.a; at 0 or below render draws nothing.
	 */
	public float alpha = 1f;
	public Fade fade;
	/**
	 * Cached on the first render. While the "laser" region cannot be loaded it stays null and is
	 * looked up again each frame.
	 */
	public TextureRegion region;
	/**
	 * What this beam's fades drive: its alpha, its current fade and its node.
	 */
	public final Fade.Target fadeTarget = new Fade.Target() {
		public void setAlpha (float value) {
			alpha = value;
		}

		public void releaseNode () {
			// This guard means a fade ending after the node was destroyed elsewhere does not
			// destroy it twice.
			if (!node.destroyed) {
				node.destroy();
			}
		}

		public void setFade (Fade value) {
			fade = value;
		}
	};

	/**
	 * Named switches; "beam" on draws the stretched beam body.
	 */
	public LaserBeam setOption (String name, boolean on) {
		options.put(name, on);
		return this;
	}

	/**
	 * The two ends, read every frame in the coordinates of the beam node's parent.
	 */
	public LaserBeam setPoints (PointSource start, PointSource end) {
		this.start = start;
		this.end = end;
		return this;
	}

	public LaserBeam setColor (Color color) {
		this.color.set(color);
		return this;
	}

	/**
	 * An alpha tween of the beam from from to to over duration seconds.
	 */
	public Fade createFade (float from, float to, float duration) {
		return new Fade(fadeTarget, from, to, duration);
	}

	@Override
	public void onUpdate () {
		if (fade != null) {
			// Unlike ParticleEffectComponent, nothing is released here when no fade runs. The beam
			// stays until a released fade ends or its node is destroyed.
			fade.update(Engine.getDelta(Clock.TimeScaleMode.scaled));
		}
	}

	@Override
	public void render (Batch batch, float parentAlpha) {
		Boolean beam = options.get("beam");
		if (start == null || end == null || beam == null || !beam || alpha <= 0f) {
			return;
		}
		if (region == null) {
			region = GameCore.loadTextureRegion("laser");
		}
		if (region == null) {
			return;
		}
		Vector2 from = start.get();
		Vector2 to = end.get();
		float length = from.dst(to);
		// Example: from (0,0) to (0,100) gives length 100 and angle 90, so the region is stretched
		// to 100 by 24 and turned upright.
		float angle = MathUtils.atan2(to.y - from.y, to.x - from.x) * MathUtils.radiansToDegrees;
		// The colour is copied because getColor returns the batch's own Color, which the next
		// setColor overwrites. Restoring it keeps later draws untinted.
		Color old = batch.getColor().cpy();
		// Example: colour alpha 1, beam alpha 0.5 and parentAlpha 0.8 give a tint alpha of 0.4.
		batch.setColor(color.r, color.g, color.b, color.a * alpha * parentAlpha);
		// The origin (0, thickness/2) rotates the strip about the start point, which the y offset
		// places at the strip's mid-height.
		batch.draw(region, from.x, from.y - thickness / 2f, 0f, thickness / 2f, length, thickness, 1f, 1f, angle);
		batch.setColor(old);
	}
}
