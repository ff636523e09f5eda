package game.scene.action.parts;

import game.Game;

/**
 * The type of Game.hudFactory; nothing in the game reads that hub.
 */
public class HudFactory extends Game
{
}
