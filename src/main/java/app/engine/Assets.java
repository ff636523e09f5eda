/*
 * Caches every loaded resource in static fields, so repeated requests by name, id or path return
 * the same object. The atlas loads on first use, and fonts, sounds, music and file textures each
 * have their own map. disposeAll empties every cache, so later requests load fresh objects and
 * objects handed out earlier must not be used again.
 */
package app.engine;

import app.game.GameCore;
import app.media.image.Bitmap;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads and keeps the game's assets: texture regions by name from the one atlas, fonts, sounds,
 * music and image files. Each is loaded once; disposeAll frees them.
 */
public final class Assets {

	public static final String ATLAS = "assets/game.atlas";
	public static final String AUDIO = "assets/audio/";

	/**
	 * Null until the first getAtlas call, and again after disposeAll.
	 */
	private static TextureAtlas atlas;
	private static final Map<String, BitmapFont> fonts = new HashMap<>();
	private static final Map<String, Sound> sounds = new HashMap<>();
	private static final Map<String, Music> music = new HashMap<>();
	private static final Map<String, Texture> fileTextures = new HashMap<>();

	private Assets() {
	}

	public static TextureAtlas getAtlas() {
		if (atlas == null) {
			atlas = new TextureAtlas(Gdx.files.internal(ATLAS));
		}
		return atlas;
	}

	/** The atlas region of that name, or null when the atlas has none. */
	public static TextureRegion findRegion(String name) {
		return getAtlas().findRegion(name);
	}

	/**
	 * The font of that name: the fonts are libGDX's default font, one instance per name, with
	 * colour markup on (the result lines colour their parts with engine.util.Markup).
	 */
	public static BitmapFont loadFont(String name) {
		// Each name gets its own BitmapFont object, so changing one font's settings leaves fonts
		// under other names alone.
		return fonts.computeIfAbsent(name, n -> {
			BitmapFont font = new BitmapFont();
			font.getData().markupEnabled = true;
			return font;
		});
	}

	/** The sound of that id, or null when the game has none. */
	public static Sound getSound(String id) {
		// Uses containsKey rather than a null check because a missing file is cached as null;
		// otherwise every request for an absent sound would check the file system again.
		if (!sounds.containsKey(id)) {
			// The id maps straight to a file name: an id of click looks for
			// assets/audio/click.wav.
			FileHandle file = Gdx.files.internal(AUDIO + id + ".wav");
			sounds.put(id, file.exists() ? Gdx.audio.newSound(file) : null);
		}
		return sounds.get(id);
	}

	/** The music track of that name, or null when the game has none. */
	public static Music getMusic(String name) {
		if (!music.containsKey(name)) {
			// Tracks share the sound folder and extension, so one file can be cached once as a
			// Sound and once as a Music.
			FileHandle file = Gdx.files.internal(AUDIO + name + ".wav");
			music.put(name, file.exists() ? Gdx.audio.newMusic(file) : null);
		}
		return music.get(name);
	}

	/** The whole image of the file as one region; the texture is loaded once per file. */
	public static TextureRegion loadRegion(FileHandle file) {
		// Keyed by path, so two handles to the same path share one texture; each call still
		// returns a new region over it.
		Texture texture = fileTextures.computeIfAbsent(file.path(), p -> new Texture(file));
		return new TextureRegion(texture);
	}

	public static Bitmap loadBitmap(String filePath) {
		// Not cached: each call creates a new Pixmap, which disposeAll does not release.
		return new Bitmap(new Pixmap(GameCore.resolveFile(filePath)));
	}

	public static void disposeAll() {
		if (atlas != null) {
			// Set back to null so the next getAtlas call loads it again.
			atlas.dispose();
			atlas = null;
		}
		disposeEach(fonts);
		disposeEach(sounds);
		disposeEach(music);
		disposeEach(fileTextures);
	}

	private static void disposeEach(Map<String, ? extends Disposable> items) {
		for (Disposable item : items.values()) {
			// Skips the null entries left for absent sounds and music.
			if (item != null) {
				item.dispose();
			}
		}
		// Clearing after disposal stops a later lookup from handing out an object that is already
		// disposed.
		items.clear();
	}
}
