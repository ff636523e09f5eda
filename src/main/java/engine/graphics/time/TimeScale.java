/*
 * A single mutable static; a new value affects every scaled delta read after the change.
 */
package engine.graphics.time;

/**
 * The one game time scale: 1 runs game time normally, 0 stops it (players that use the override
 * mode keep moving). Read through app.game.Engine.getDelta.
 */
public class TimeScale {

	public static float factor = 1.0F;
}
