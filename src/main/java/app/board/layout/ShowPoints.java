/*
 * A Task that adds a "scoreDrop" group to the level's cell layer at the given point, labels it
 * with the points and floats it 60 units up over 1 s while it fades.
 */
package app.board.layout;

import app.tween.ease.Easing;
import com.badlogic.gdx.math.Vector2;
import engine.event.handler.Task;
import game.Game;
import game.ScreenHolder;

/**
 * Shows a match's points ("+30") between the two cleared cells; the text rises and fades away.
 */
public class ShowPoints implements Task {
	public final LevelEffects effects;
	public final float points;
	public final Vector2 point;

	public ShowPoints (LevelEffects effects, float points, Vector2 point) {
		this.effects = effects;
		this.points = points;
		this.point = point;
	}

	@Override
	public void execute () {
		ScreenHolder drop = Game.level.cellParent.addGroup("scoreDrop");
		drop.setPosition(point);
		// The int cast drops any fraction, so 29.9 points shows as "+29".
		drop.addLabel("+" + (int) points, Game.merkinBlueFont);
		drop.node.animateMoveBy(new Vector2(0f, 60f), 1f).ease(Easing._3_Out);
		// The fade waits 0.5 s and runs 0.5 s, so it ends together with the 1 s rise.
		drop.node.fadeTo(0f, 0.5f).delay(0.5f).autoRemove();
	}
}
