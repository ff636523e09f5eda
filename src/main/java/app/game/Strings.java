/*
 * Holds app-wide constants and small shared helpers: console styles for logs, UI colours,
 * press-tint listeners, a number format, time and percent text, and the shared animation objects.
 * Everything is static and created when the class loads, in declaration order.
 */
package app.game;

import app.scene.anim.AnimationSet;
import app.scene.anim.AnimationTimelines;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared text, colours, log styles, number formats and the ready-made animations.
 */
public final class Strings {

	private Strings() {
	}

	/** Turns a message key into the text shown. */
	public static abstract class Localizer {

		/**
		 * A label for the localizer, set once at construction.
		 */
		public final String name;

		public Localizer(String name) {
			this.name = name;
		}

		public abstract String localize(String key);
	}

	/** A console colour (ANSI) for the debug dumps and logs. */
	public static final class Style {

		public final String code;

		public Style(String code) {
			this.code = code;
		}

		/** The text in this colour, followed by a reset. */
		public String apply(String text) {
			// The reset code is appended so that text printed afterwards stays in the terminal's
			// default colour.
			return code + text + RESET.code;
		}

		@Override
		public String toString() {
			// Returns the bare code, so a Style placed in string concatenation colours everything
			// that follows it, with no reset.
			return code;
		}
	}

	/**
	 * While pressed, the actor is tinted (its colour times the tint); on release its colour comes
	 * back. One listener may serve many actors.
	 */
	public static final class PressTint extends ClickListener {

		public final Color tint;
		/**
		 * The untinted colour of each pressed actor; identity keys keep exactly one entry per
		 * actor object.
		 */
		private final Map<Actor, Color> saved = new IdentityHashMap<>();

		public PressTint(Color tint) {
			this.tint = tint;
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			Actor actor = event.getListenerActor();
			// A second touch on an actor that is already pressed neither tints it again nor
			// overwrites the saved colour with the tinted one.
			if (!saved.containsKey(actor)) {
				// A copy is needed because mul changes the actor's own Color object in place.
				saved.put(actor, new Color(actor.getColor()));
				// Alpha is multiplied by 1, so the colour darkens while opacity stays the same.
				actor.getColor().mul(tint.r, tint.g, tint.b, 1);
			}
			// Passing the event on to ClickListener keeps its pressed and click tracking working.
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Color before = saved.remove(event.getListenerActor());
			// A touchUp with no saved colour, such as one for another pointer after the first has
			// restored the actor, changes nothing.
			if (before != null) {
				event.getListenerActor().setColor(before);
			}
			super.touchUp(event, x, y, pointer, button);
		}
	}

	public static final Localizer messages = new IdentityLocalizer("messages");

	// Log prefixes and console colours
	public static final String infoPrefix = "[Info] ";
	public static final String errorPrefix = "[Error] ";
	public static final String eventPrefix = "[Event] ";
	public static final String WARNING_PREFIX = "[Warning] ";
	public static final Style RESET = new Style("\u001B[0m");
	public static final Style DEFAULT = new Style("\u001B[39m");
	public static final Style ACTIVE = new Style("\u001B[32m");
	public static final Style INACTIVE = new Style("\u001B[90m");
	public static final Style SECONDARY = new Style("\u001B[36m");
	public static final Style HIGHLIGHT = new Style("\u001B[33m");
	public static final Style NULL_STYLE = new Style("\u001B[31m");
	public static final Style VALUE_STYLE = new Style("\u001B[34m");

	// Colours
	public static final Color labelColor = new Color(Color.WHITE);
	public static final Color primaryColor = new Color(Color.WHITE);
	/**
	 * These colours are public but mutable objects: changing one in place changes it for every
	 * user.
	 */
	public static final Color secondaryColor = Color.valueOf("cfe8ff");
	public static final Color accentColor = Color.valueOf("ffcc33");
	public static final Color highlightColor = Color.valueOf("fff27a");
	public static final Color mutedColor = Color.valueOf("9e9e9e");
	public static final Color infoColor = new Color(Color.YELLOW);
	/**
	 * Black at 30% opacity; catShadowColor is a little darker at 35%.
	 */
	public static final Color shadowColor = new Color(0, 0, 0, 0.3f);
	public static final Color catShadowColor = new Color(0, 0, 0, 0.35f);
	public static final Color panelColor = Color.valueOf("467999");
	public static final Color blueColor = Color.valueOf("2f8fd8");
	public static final Color buttonColor = Color.valueOf("bfbfbf");
	public static final Color watchColor = Color.valueOf("ffb830");
	public static final Color tutorialColor = Color.valueOf("467999");
	public static final Color progressColor = Color.valueOf("57c87a");
	public static final Color lowProgressColor = Color.valueOf("ff6784");
	public static final Color defaultTint = new Color(Color.WHITE);
	public static final Color altTint = Color.valueOf("e0e0e0");
	public static final Color goldTint = Color.valueOf("ffd700");
	public static final Color goldTintAlt = Color.valueOf("ffc125");
	// Candy tints by colour name
	public static final Color PINK = Color.valueOf("ff8fc8");
	public static final Color RED = Color.valueOf("ff4d4d");
	public static final Color ORANGE = Color.valueOf("ff9a3c");
	public static final Color BROWN = Color.valueOf("a0683c");
	public static final Color YELLOW = Color.valueOf("ffe14d");
	public static final Color GREEN = Color.valueOf("5fd35f");
	public static final Color TEAL = Color.valueOf("3cc8c0");
	public static final Color BLUE = Color.valueOf("4d8cff");
	public static final Color PURPLE = Color.valueOf("a66bff");
	public static final Color WHITE = new Color(Color.WHITE);

	// Press feedback for panels and buttons
	public static final PressTint darkPressTint = new PressTint(new Color(0.8f, 0.8f, 0.8f, 1));
	/**
	 * Darkens the colour channels to 87.5% while pressed. As shared listeners, each one keeps one
	 * saved colour per actor it serves.
	 */
	public static final PressTint buttonPressAction = new PressTint(new Color(0.875f, 0.875f, 0.875f, 1));
	public static final PressTint watchAction = new PressTint(new Color(0.875f, 0.875f, 0.875f, 1));

	/** 123456 gives "123,456". */
	public static final NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.US);

	/** 75 seconds give "1:15". */
	public static String formatTime(int seconds) {
		// Minutes are not wrapped into hours: 3600 gives 60:00.
		return (seconds / 60) + ":" + MathUtils.zeroPad(seconds % 60, 2);
	}

	public static String percentText(int percent) {
		return percent + "%";
	}

	/** The day of the year, 1 to 366. */
	public static int currentDay() {
		// Uses the device's default time zone, so two players can get different days at the same
		// moment.
		return LocalDate.now().getDayOfYear();
	}

	// Ready-made animations; curves first, since the timelines tag their tracks with it.
	public static final AnimationSet curves = new AnimationSet();
	/**
	 * Static fields initialise in source order, so curves is already set when timelines is built;
	 * moving curves below this line would leave it null at that point.
	 */
	public static final AnimationTimelines timelines = new AnimationTimelines();
}
