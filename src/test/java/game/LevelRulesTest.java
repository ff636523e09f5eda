/*
 * Checks the board rules and the saved session with plain JUnit, without the menus. Small helpers
 * turn rows of text into free maps or cell grids, and turn paths and grids back into text, so each
 * expectation is a single string comparison. The path tests draw their maps by hand. The
 * generation test builds boards of many sizes and searches each for a joinable pair. The layout
 * test runs every phase on one fixed grid. The session test writes a session to JSON, reads it
 * back and writes it again. Only the generation test creates the headless game first.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.board.layout.Layout;
import app.board.layout.Stages;
import app.collections.PrintList;
import board.assets.palette.PlaySession;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.JsonReader;
import game.cell.Cell;
import game.cell.CellItem;
import game.data.grid.Grid;
import game.data.progress.BoardGenerator;
import game.data.progress.LevelState;
import game.data.progress.Progress;
import game.powerup.solver.PathSolver;
import org.junit.Test;

/** The board's rules: the link path, generated boards, the layout steps and the saved session. */
public class LevelRulesTest {

	/** free[y][x] from rows of text: '.' free, anything else taken. */
	static boolean[][] free(String... rows) {
		// Each inner array takes the length of its own row, so rows of different lengths give a
		// ragged map; the outer index is y and the inner index is x.
		boolean[][] free = new boolean[rows.length][];
		for (int y = 0; y < rows.length; y++) {
			free[y] = new boolean[rows[y].length()];
			for (int x = 0; x < rows[y].length(); x++) {
				free[y][x] = rows[y].charAt(x) == '.';
			}
		}
		return free;
	}

	static String corners(PrintList<GridPoint2> path) {
		StringBuilder text = new StringBuilder();
		for (GridPoint2 p : path) {
			// Each point becomes "x,y " and the last space is trimmed, so a two-point path reads
			// "1,1 2,1"; a null path would throw here, which is why the no-path cases call
			// assertNull on connect itself.
			text.append(p.x).append(',').append(p.y).append(' ');
		}
		return text.toString().trim();
	}

	@Test
	public void aPathHasAtMostThreeStraightSegmentsThroughFreeCells() {
		// Neighbours, and a straight line over free cells: one segment.
		assertEquals("1,1 2,1", corners(PathSolver.connect(free("......", ".ab...", "......"), 1, 1, 2, 1)));
		assertEquals("1,1 4,1", corners(PathSolver.connect(free("......", ".a..b.", "......"), 1, 1, 4, 1)));
		// Blocked between them: up into the free ring, across and down, three segments.
		boolean[][] board = free("......", ".aXXb.", ".XXXX.", ".XXXX.", "......");
		// Only turning points are listed: from (1,1) up to row 0, across to x=4 and down to (4,1),
		// which is four points and three segments.
		assertEquals("1,1 1,0 4,0 4,1", corners(PathSolver.connect(board, 1, 1, 4, 1)));
		// Opposite corners of a full inside need four: no path; nor from a candy to itself.
		assertNull(PathSolver.connect(board, 1, 1, 4, 3));
		assertNull(PathSolver.connect(board, 1, 1, 1, 1));
	}

	@Test
	public void aGeneratedBoardAlwaysHasAPairToJoin() {
		// The game is created before BoardGenerator is first called and before any grid is built.
		HeadlessGame.create();
		PrintList<Integer> types = new PrintList<Integer>(0, 1, 2, 3, 4, 5, 6, 7);
		for (int size = 2; size <= 40; size++) {
			// The sides are 2 + size % 7 (2 to 8) and 2 + size / 5 (2 to 10); for example, size 13
			// gives 8 and 4, so the loop covers many shapes, both odd and even.
			Grid grid = new Grid(2 + size % 7, 2 + size / 5);
			Progress board = BoardGenerator.create(null, grid, types, 8);
			// The map is two larger each way than the grid, which gives the ring around the board;
			// a cell coded 2 in board.cells counts as taken and every other code counts as free.
			boolean[][] free = new boolean[grid.rows + 2][grid.columns + 2];
			int items = 0;
			for (int y = 0; y < free.length; y++) {
				for (int x = 0; x < free[y].length; x++) {
					free[y][x] = board.cells.get(y).get(x) != 2;
					items += free[y][x] ? 0 : 1;
				}
			}
			// An odd area leaves one cell empty: an area of 15 expects 14 candies, while an even
			// area expects every cell filled.
			assertEquals(grid.area() - grid.area() % 2, items);
			assertNotNull(size + "x" + grid.rows, anyPair(board, free));
		}
	}

	/**
	 * Tries every ordered pair of taken cells whose item types match, including a cell paired with
	 * itself (connect gives null there), and returns the first path found, or null if there is
	 * none.
	 */
	static PrintList<GridPoint2> anyPair(Progress board, boolean[][] free) {
		for (int y1 = 0; y1 < free.length; y1++) for (int x1 = 0; x1 < free[y1].length; x1++)
			for (int y2 = 0; y2 < free.length; y2++) for (int x2 = 0; x2 < free[y2].length; x2++) {
				int type = board.items.get(y1).get(x1);
				if (!free[y1][x1] && !free[y2][x2] && type == board.items.get(y2).get(x2)) {
					PrintList<GridPoint2> path = PathSolver.connect(free, x1, y1, x2, y2);
					if (path != null) return path;
				}
			}
		return null;
	}

	/** Rows of cells from text: a letter is a candy, '.' a free cell; cells are told apart by their letter. */
	static PrintList<PrintList<Cell>> cells(String... rows) {
		PrintList<PrintList<Cell>> grid = new PrintList<PrintList<Cell>>();
		for (String text : rows) {
			PrintList<Cell> row = new PrintList<Cell>();
			for (char c : text.toCharArray()) {
				Cell cell = new Cell();
				if (c != '.') {
					cell.item = new CellItem();
					// The index is the character code, so 'A' is stored as 65; text casts it back
					// to a letter.
					cell.item.index = c;
				}
				row.push(cell);
			}
			grid.push(row);
		}
		return grid;
	}

	static String text(PrintList<PrintList<Cell>> grid) {
		StringBuilder text = new StringBuilder();
		for (PrintList<Cell> row : grid) {
			for (Cell cell : row) {
				// A free cell prints '.' and each row ends with '|', so the starting grid reads
				// "A.B.|.C.D|E.F.|".
				text.append(cell.hasItem() ? (char) cell.item.index : '.');
			}
			text.append('|');
		}
		return text.toString();
	}

	@Test
	public void eachLayoutStepOnASmallGrid() {
		// Whole rows and columns move round; gravity steps move each candy one free place in one pass.
		String[] expected = {
			"FINISH_MARKS .C.D|E.F.|A.B.|", "MARK_ALTERNATING .B.A|D.C.|.F.E|", "ROTATE_ROWS ECFD|A.B.|....|",
			"SHIFT_LEFT_UP C.D.|.F.E|.B.A|", "SHIFT_LEFT_DOWN .F.E|.B.A|C.D.|", "SHIFT_RIGHT_UP D.C.|.E.F|.A.B|",
			"SHIFT_RIGHT_DOWN .E.F|.A.B|D.C.|", "GRAVITY_UP ACBD|E.F.|....|", "GRAVITY_DOWN ....|A.B.|ECFD|",
			"GRAVITY_LEFT AB..|C.D.|EF..|", "GRAVITY_RIGHT .A.B|..CD|.E.F|", "GRAVITY_CENTER_HORIZONTAL A.B.|ECFD|....|",
			"GRAVITY_CENTER_VERTICAL .AB.|.CD.|.EF.|", "ZIGZAG_HORIZONTAL AB..|..CD|EF..|", "ZIGZAG_VERTICAL A.B.|E.F.|.C.D|",
			"GRID_SWAPPER A..B|C..D|E..F|" };
		// expected is indexed by phase.ordinal(), so its order must follow the declaration order
		// of Stages.Phase; each entry starts with the phase name, so a mismatch shows which phase
		// failed.
		for (Stages.Phase phase : Stages.Phase.values()) {
			Layout layout = phase.layout;
			// Each phase gets a fresh grid, so the steps never build on each other.
			PrintList<PrintList<Cell>> grid = cells("A.B.", ".C.D", "E.F.");
			if (layout.gridStep != null) {
				grid = layout.gridStep.apply(grid);
			} else {
				// The test keeps using the same grid object after this call, so a gravity step
				// must change that grid in place; a grid step's result replaces it instead.
				layout.gravityStep.apply(grid);
			}
			assertEquals(expected[phase.ordinal()], phase + " " + text(grid));
		}
	}

	@Test
	public void theSessionSurvivesItsSaveAndLoad() {
		PlaySession session = new PlaySession();
		session.level.setValue(4);
		session.timer.setValue(1234L);
		session.counts = new PrintList<Integer>(3, 1, 2);
		session.phases = new PrintList<Stages.Phase>(Stages.Phase.GRAVITY_UP, Stages.Phase.ROTATE_ROWS);
		session.frame = new LevelState();
		session.frame.progress = new Progress();
		session.frame.progress.cells = new PrintList<PrintList<Integer>>(new PrintList<Integer>(0, 2, 1), new PrintList<Integer>(0, 2, 0));
		session.frame.progress.items = new PrintList<PrintList<Integer>>(new PrintList<Integer>(-1, 3, -1), new PrintList<Integer>(-1, 3, -1));
		session.frame.totalTime = 120;
		session.frame.timeLeft.setValue(87.5f);
		session.frame.timePlayed = 6;
		session.frame.stage = Stages.Phase.ZIGZAG_VERTICAL;
		session.frame.score = 90;
		session.frame.bonus = 5;

		// The two JSON texts are compared, so any field dropped or changed on load fails the test;
		// the asserts after it check typed values read back: an Integer, a float, an enum and
		// nested lists.
		String saved = PlaySession.TYPE.toJson(session);
		PlaySession loaded = PlaySession.TYPE.fromJson(new JsonReader().parse(saved));
		assertEquals(saved, PlaySession.TYPE.toJson(loaded));
		assertEquals(4, (int) loaded.level.getValueChecked());
		assertEquals(87.5f, loaded.frame.timeLeft.getValueChecked(), 0);
		assertEquals(Stages.Phase.ZIGZAG_VERTICAL, loaded.frame.stage);
		assertEquals(1, (int) loaded.frame.progress.cells.get(0).get(2));
		assertEquals(3, (int) loaded.frame.progress.items.get(1).get(1));
	}
}
