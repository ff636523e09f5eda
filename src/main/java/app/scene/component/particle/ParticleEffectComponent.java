/*
 * Scene component that loads a libGDX particle effect file, steps it each update, and draws it at
 * its node's position and scale. It also defines the Fade tween that both this class and LaserBeam
 * use. A Fade registers with its Target on construction, does nothing until start or onRelease,
 * and is advanced by the owner's onUpdate. A released fade, or a completed effect with no fade,
 * destroys the node; alpha only decides whether anything is drawn.
 */
package app.scene.component.particle;

import app.scene.SceneComponent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;
import game.ScreenHolder;
import app.game.Engine;
import app.util.Clock;

/**
 * Plays a named particle effect ("assets/effects/<name>.p", images beside it) on its node. A name
 * with no effect file plays nothing visible but keeps its fades and position, so callers work the
 * same.
 */
public class ParticleEffectComponent extends SceneComponent<ParticleEffectComponent> {
	/**
	 * Null when the file was missing or play never ran; isComplete then reports true.
	 */
	public ParticleEffect effect;
	public float alpha = 1f;
	/**
	 * Requested size factor; render applies it lazily, against the node's X scale.
	 */
	public float scale = 1f;
	/**
	 * The scale the loaded effect has now: scale times the node's scale, applied when drawn.
	 */
	public float appliedScale = 1f;
	/**
	 * The fade that onUpdate advances. Each Fade constructor sets it, so the newest Fade wins even
	 * before it starts; no code shown here sets it back to null.
	 */
	public Fade fade;
	/**
	 * What this effect's fades drive: its alpha, its current fade and its node.
	 */
	public final Fade.Target fadeTarget = new Fade.Target() {
		public void setAlpha (float value) {
			alpha = value;
		}

		public void releaseNode () {
			// Guarded so the end of a fade and the completion check can both call this without
			// destroying the node twice.
			if (!node.destroyed) {
				node.destroy();
			}
		}

		public void setFade (Fade value) {
			fade = value;
		}
	};

	/**
	 * A new child of parent, named after the effect, playing it.
	 */
	public static ParticleEffectComponent spawn (ScreenHolder parent, String name) {
		// The node is named after the effect. With a missing file and no fade, the node is
		// destroyed on its first update, because isComplete is true.
		return parent.addGroup(name).addComponent(ParticleEffectComponent.class).play(name);
	}

	/**
	 * Loads the effect by name and starts it at the node's position.
	 */
	public ParticleEffectComponent play (String name) {
		// Gdx.files is null when no libGDX backend is running; then, as with a missing file,
		// nothing is loaded.
		FileHandle file = Gdx.files == null ? null : Gdx.files.internal("assets/effects/" + name + ".p");
		if (file != null && file.exists()) {
			effect = new ParticleEffect();
			// Images are looked up in the .p file's own folder.
			effect.load(file, file.parent());
			// A freshly loaded effect is at file size, so the applied scale resets and render
			// rescales from 1.
			appliedScale = 1f;
			effect.start();
		}
		return this;
	}

	/**
	 * The size the effect is drawn at, relative to its file: 1.4 draws it 1.4 times as large.
	 */
	public ParticleEffectComponent setScaleTarget (float target) {
		scale = target;
		return this;
	}

	public ParticleEffectComponent setPositionVec (Vector2 position) {
		node.setPosition(position.x, position.y);
		return this;
	}

	/**
	 * An alpha tween from from to to over duration seconds; it runs once started or released.
	 */
	public Fade createFade (float from, float to, float duration) {
		return new Fade(fadeTarget, from, to, duration);
	}

	public boolean isComplete () {
		return effect == null || effect.isComplete();
	}

	@Override
	public void onUpdate () {
		// One scaled delta drives both the particles and the fade, so they keep pace.
		float delta = Engine.getDelta(Clock.TimeScaleMode.scaled);
		if (effect != null) {
			effect.update(delta);
		}
		// Any fade, started or not, takes this branch. Once a fade is set, completion no longer
		// releases the node here; only a released fade ending does.
		if (fade != null) {
			fade.update(delta);
		} else if (isComplete()) {
			// A burst with no fade leaves with its node once it has played out.
			fadeTarget.releaseNode();
		}
	}

	@Override
	public void render (Batch batch, float parentAlpha) {
		if (effect == null || alpha <= 0f) {
			return;
		}
		// Example: with scale 1.4 and node scale 1, wanted is 1.4.
		float wanted = scale * node.getScaleX();
		if (wanted > 0f && wanted != appliedScale) {
			// scaleEffect multiplies the current sizes, so the ratio to the last applied value is
			// used. Example: applied 1.4 and wanted 0.7 call scaleEffect(0.5). appliedScale is
			// only ever 1 or a positive wanted, so this never divides by zero.
			effect.scaleEffect(wanted / appliedScale);
			appliedScale = wanted;
		}
		// Set every frame, so moving the node moves the emitter.
		effect.setPosition(node.getPosX(), node.getPosY());
		// Particles carry their own colours, so a fade shows only as the effect going when its
		// alpha reaches 0.
		effect.draw(batch);
	}

	@Override
	public void onRelease () {
		if (effect != null) {
			// Frees what the effect loaded. Setting it to null makes update and render skip it and
			// makes isComplete report true.
			effect.dispose();
			effect = null;
		}
	}

	/**
	 * An alpha tween on a particle effect or a laser beam. isStarted is true from start until the
	 * tween ends; a released fade destroys its target's node when it ends.
	 */
	public static class Fade {
		public final Target target;
		public float from;
		public float to;
		public float duration;
		/**
		 * Seconds after start before alpha changes; during the delay alpha keeps whatever value it
		 * already had.
		 */
		public float delay;
		/**
		 * Seconds since start, counting the delay.
		 */
		public float time;
		public boolean started;
		public boolean finished;
		/**
		 * Set by onRelease; when the tween ends, the target's node is destroyed.
		 */
		public boolean releaseOnEnd;

		/**
		 * What a fade drives; the target updates its current fade each frame.
		 */
		public interface Target {
			void setAlpha (float alpha);

			void releaseNode ();

			void setFade (Fade fade);
		}

		public Fade (Target target, float from, float to, float duration) {
			this.target = target;
			this.from = from;
			this.to = to;
			this.duration = duration;
			// This makes the new Fade the target's current fade at once, replacing any other, even
			// before start.
			target.setFade(this);
		}

		public Fade setDelay (float delay) {
			this.delay = delay;
			return this;
		}

		public Fade start () {
			started = true;
			finished = false;
			// Restarting rewinds time, so the delay runs again.
			time = 0f;
			return this;
		}

		/**
		 * Starts the fade; when it ends the target's node is destroyed.
		 */
		public Fade onRelease () {
			releaseOnEnd = true;
			return start();
		}

		public boolean isStarted () {
			return started && !finished;
		}

		/**
		 * Replaces this fade with a new one on the same target, e.g. to fade a waiting effect out
		 * now.
		 */
		public Fade fade (float from, float to, float duration) {
			// The old fade is finished so it sets no more alpha and releases nothing. The new fade
			// takes neither delay nor releaseOnEnd from it and must itself be started or released.
			finished = true;
			return new Fade(target, from, to, duration);
		}

		public void update (float delta) {
			if (!started || finished) {
				return;
			}
			time += delta;
			if (time < delay) {
				return;
			}
			// Example: from 1 to 0, duration 2 and delay 0.5 give t = 0.5 and alpha 0.5 at time
			// 1.5. A duration of 0 or less jumps straight to the end value.
			float t = duration <= 0f ? 1f : Math.min(1f, (time - delay) / duration);
			target.setAlpha(from + (to - from) * t);
			// This runs only on the frame t reaches 1; finished then stops later updates, so the
			// release happens once.
			if (t >= 1f) {
				finished = true;
				if (releaseOnEnd) {
					target.releaseNode();
				}
			}
		}
	}
}
