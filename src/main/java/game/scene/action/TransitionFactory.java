package game.scene.action;

import game.Game;

/**
 * The type of Game.transitionFactory; nothing in the game reads that hub.
 */
public class TransitionFactory extends Game
{
}
