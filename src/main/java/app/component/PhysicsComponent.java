/*
 * Declares no members of its own; it only joins Game with Component.
 */
package app.component;

import app.component.api.Component;
import game.Game;

public class PhysicsComponent extends Game implements Component {
}
