/*
 * Keeps the play flag, a snapshot of the board's items and a per-match history, all rebuilt from
 * the level's cell rows. startTask and resumeTask turn play on and open the controller's batch,
 * while stopPlay turns it off; onUpdate calls stopPlay once the timer reaches zero. After each
 * match, update() compares the board with the snapshot and records the difference in history.
 * fallback either completes the level, or applies the layout stages and reshuffles when PairFinder
 * finds no pair.
 */
package puzzle.board.level.layout;

import app.collections.PrintList;
import engine.event.handler.Task;
import game.Game;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;

/**
 * The state of play: the candies on the board, the matches made, and the moments play starts,
 * stops (board cleared, time up) and resumes (a continue).
 */
public class LevelData extends LevelModule<LevelData> {
	/**
	 * Upper bound on redeals in reshuffle; after this many, the last deal stays even if it still
	 * has no pair.
	 */
	static final int SHUFFLE_TRIES = 20;

	/**
	 * True from the end of the intro until the board is cleared or the time runs out.
	 */
	public boolean playing;
	/**
	 * Each match: the items it took off the board.
	 */
	public final PrintList<PrintList<CellItem>> history = new PrintList<PrintList<CellItem>>();
	/**
	 * The board as of the last start or update; update compares against it to find what a match
	 * removed.
	 */
	public PrintList<CellItem> items = new PrintList<CellItem>();

	/**
	 * Runs after the intro (Level.onStart): taps start selecting.
	 */
	public Task startTask = new Task() {
		@Override
		public void execute() {
			// The snapshot is taken before play opens, so the first update has a baseline to
			// compare against.
			items = getItems();
			playing = true;
			getController().beginBatch();
		}
	};

	/**
	 * Runs when a continue is accepted (ContinueListener), after the time is refilled.
	 */
	public Task resumeTask = new Task() {
		@Override
		public void execute() {
			// items keeps what it held when play stopped; no snapshot is retaken here.
			playing = true;
			getLevelPlay().resume();
			getController().beginBatch();
		}
	};

	/**
	 * Runs after a plain match, or when a powerup has done its work: a cleared board completes
	 * the level, otherwise the layout phase reorders the board and a board left with no pair is
	 * reshuffled.
	 */
	public Task fallback = new Task() {
		@Override
		public void execute() {
			// An empty board completes the level and returns before the stages are applied or
			// pairs are looked for.
			if (getItems().size() == 0) {
				getLevelPlay().completeLevel();
				return;
			}
			getStages().apply();
			// Checked after the stages, since reordering the board changes which pairs have a
			// path.
			if (getPairFinder().getPendingMove() == null) reshuffle();
		}
	};

	@Override
	public void onReset() {
		playing = false;
		history.clear();
		items = new PrintList<CellItem>();
	}

	/**
	 * The time running out ends play and offers a continue.
	 */
	@Override
	public void onUpdate() {
		// The playing guard makes this fire once, because stopPlay clears it; the null check skips
		// a LevelPlay whose timer is null.
		if (playing && getLevelPlay().timer != null && getLevelPlay().timer.getRemaining() <= 0) {
			stopPlay();
			getLevelPlay().offerContinue();
		}
	}

	/**
	 * A tap while no selection runs (the intro, or play has stopped) selects nothing.
	 */
	public void tap(CellItem item) {
	}

	/**
	 * Two different candies of one kind, or two painted, or two bombed ones.
	 */
	public boolean canSwap(CellItem a, CellItem b) {
		// Example: a bomb and a plain candy of the same index fall through to the last line and
		// return true, since their flags differ; PairFinder filters such mixed pairs itself.
		if (a == b) return false;
		if (a.bombPlaced && b.bombPlaced) return true;
		if (a.paintPlaced && b.paintPlaced) return true;
		return a.index == b.index;
	}

	/**
	 * The items on the board now, in row order.
	 */
	public PrintList<CellItem> getItems() {
		PrintList<CellItem> found = new PrintList<CellItem>();
		for (PrintList<Cell> row : Game.level.cellRows) {
			for (Cell cell : row) {
				// Cells without an item are skipped, so the list has no gaps and can be empty.
				if (cell.hasItem()) found.push(cell.item);
			}
		}
		return found;
	}

	public PrintList<PrintList<CellItem>> getHistory() {
		return history;
	}

	/**
	 * After a swap: records the items that left the board as one match.
	 */
	public void update() {
		PrintList<CellItem> now = getItems();
		PrintList<CellItem> gone = new PrintList<CellItem>();
		for (CellItem item : items) {
			// Example: items [a, b, c, d] and now [a, d] give gone [b, c], which is recorded as
			// one history entry; a swap that removed nothing adds no entry.
			if (!now.contains(item)) gone.push(item);
		}
		if (gone.size() > 0) history.push(gone);
		items = now;
	}

	/**
	 * Ends play: no more taps, the clocks stop.
	 */
	public void stopPlay() {
		playing = false;
		getController().endBatch();
		// Dereferences timer and clock without a check, so it needs a LevelPlay whose timer and
		// clock are both set.
		getLevelPlay().timer.pause();
		getLevelPlay().clock.pause();
	}

	/**
	 * Deals the kinds of the plain candies anew, until a pair can be joined.
	 */
	public void reshuffle() {
		PrintList<CellItem> plain = new PrintList<CellItem>();
		for (CellItem item : getItems()) {
			// Painted and bombed items keep their kinds and places; only plain ones are redealt.
			if (!item.paintPlaced && !item.bombPlaced) plain.push(item);
		}
		// The pair check runs before each deal, so a board that already has a pair is not touched.
		// Shuffling the same kinds keeps each kind's count unchanged.
		for (int i = 0; i < SHUFFLE_TRIES && getPairFinder().getPendingMove() == null; i++) {
			PrintList<Integer> kinds = new PrintList<Integer>();
			for (CellItem item : plain) kinds.push(item.index);
			kinds.shuffle();
			for (int k = 0; k < plain.size(); k++) plain.get(k).setIndex(kinds.get(k));
		}
		// Sprites are refreshed once, after the final deal, not on each attempt.
		for (CellItem item : plain) item.refreshSprite();
	}
}
