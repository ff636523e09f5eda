package app.board.layout;

import app.scene.component.particle.ParticleEffectComponent;
import engine.event.handler.Task;
import game.Game;
import game.cell.Cell;

/**
 * One star burst over the board: a random collision effect on a random cell.
 */
public class ResetEffectsTask implements Task {
	public final LevelEffects effects;

	public ResetEffectsTask (LevelEffects effects) {
		this.effects = effects;
	}

	@Override
	public void execute () {
		if (Game.pausePopup == null || Game.pausePopup.cellRows.size() == 0) {
			return;
		}
		Cell cell = Game.pausePopup.cellRows.random().random();
		LevelEffects.EffectSpec spec = LevelEffects.specs.random();
		ParticleEffectComponent burst = ParticleEffectComponent.spawn(Game.pausePopup.cellParent, spec.name);
		burst.setScale(spec.scale);
		burst.setPositionVec(cell.getPoint());
	}
}
