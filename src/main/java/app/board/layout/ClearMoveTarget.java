/*
 * A Task built with its AnimateCells and an IndexedItem wrapping a cell; execute casts the wrapped
 * value and nulls its moveTarget, and a non-Cell value throws ClassCastException.
 */
package app.board.layout;

import engine.event.handler.Task;
import app.collections.IndexedItem;
import game.cell.Cell;

/**
 * When run, clears its cell's moveTarget. The target's value must be a Cell.
 */
public class ClearMoveTarget implements Task {
	public final AnimateCells owner;
	public final IndexedItem target;
	
	public ClearMoveTarget (AnimateCells o, IndexedItem t) {
		owner=o;
		target=t;
	}
	
	@Override
	public void execute () {
		((Cell)target.value).moveTarget=null;
	}
}
