/*
 * Builds a slider group under a parent and turns touch positions on an invisible actor over the
 * track into a volume from 0 to 1. Each change writes the config in memory at once and redraws the
 * fill, while saving to storage waits for touchUp. The setters return this for chaining, and only
 * setPadding runs layout again.
 */
package engine.ui.screen;

import app.game.GameCore;
import app.ui.widget.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import game.ScreenHolder;

/**
 * Volume slider of the settings and pause panels: an icon, a track and its fill. Dragging along
 * the track sets the saved music (musicVolume) or sound (soundVolume) volume; the config is saved
 * when the finger lifts.
 */
public class Slider {
	public final boolean music;
	public final ScreenHolder group;
	public final Image icon;
	public final Image track;
	public final Image fill;
	public final Actor touchArea = new Actor();
	public float padding;

	public Slider(ScreenHolder parent, String trackName, String fillName, String iconName, boolean music) {
		this.music = music;
		group = parent.addGroup(music ? "musicSlider" : "soundSlider");
		track = group.addImage(trackName);
		fill = group.addImage(fillName);
		icon = group.addImage(iconName);
		// Over the track (which sits at the group's origin), above the pictures.
		group.node.addActor(touchArea);
		touchArea.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				setLevelAt(x);
				// Returning true claims the touch, so scene2d keeps sending this listener the drag
				// and up events.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				setLevelAt(x);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Saves once per gesture instead of on every drag step.
				GameCore.saveData.saveConfig();
			}
		});
		layout();
		refresh();
	}

	public static Slider createMusic(ScreenHolder parent, String trackName, String fillName, String iconName, BaseScreen<?> screen) {
		return new Slider(parent, trackName, fillName, iconName, true);
	}

	public static Slider createSound(ScreenHolder parent, String trackName, String fillName, String iconName, BaseScreen<?> screen) {
		return new Slider(parent, trackName, fillName, iconName, false);
	}

	/** Places the track at this fraction of the parent's width (0 left edge, 1 right edge). */
	public Slider setFraction(float fraction) {
		group.node.setRelativeX(fraction);
		return this;
	}

	/** The gap between the icon and the track. */
	public Slider setPadding(float padding) {
		this.padding = padding;
		layout();
		return this;
	}

	public Slider setScale(float scale) {
		group.setScale(scale);
		return this;
	}

	/** The distance from the parent's top. */
	public Slider setOffset(float offset) {
		group.setTop(offset);
		return this;
	}

	public float getLevel() {
		return music ? GameCore.saveData.config.musicVolume : GameCore.saveData.config.soundVolume;
	}

	/** Shows the saved level. */
	public void refresh() {
		fill.setRightFraction(getLevel());
	}

	public final void layout() {
		float width = track.getWidth();
		float height = track.getHeight();
		// Puts the icon to the left of the track: a width of 200, padding of 10 and icon width of
		// 40 give -130.
		icon.setX(-width / 2 - padding - icon.getWidth() / 2);
		// The touch area spans the track with its left edge at -width/2, so local x runs from 0 to
		// width.
		touchArea.setBounds(-width / 2, -height / 2, width, height);
	}

	/** x is in the touch area: 0 at the track's left end. */
	public final void setLevelAt(float x) {
		float width = touchArea.getWidth();
		// Example: width 200 and x 50 give 0.25; a drag past either end clamps to 0 or 1; a zero
		// width gives 0.
		float level = width <= 0 ? 0 : Math.max(0, Math.min(1, x / width));
		if (music) {
			GameCore.saveData.config.musicVolume = level;
			// Music volume takes effect at once, while sound volume is only stored here.
			GameCore.applyMusicVolume();
		} else {
			GameCore.saveData.config.soundVolume = level;
		}
		refresh();
	}
}
