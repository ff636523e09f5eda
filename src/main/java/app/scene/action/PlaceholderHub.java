/*
 * Empty subclass of Game with no members of its own.
 */
package app.scene.action;

import game.Game;

public class PlaceholderHub extends Game {
}
