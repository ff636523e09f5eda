/*
 * Describes the world map as an ordered list of scrolls, each with a display height, cell and
 * background texture names, and one point per level, and maps a level number to the scroll that
 * holds it. Levels are counted across scrolls in list order: the first scroll's points start at
 * level 0, and each later scroll carries on where the one before it ends. PlayScreen.applyTheme
 * reads a scroll's backgroundTexture to draw the board's backdrop.
 */
package app.screen;

import engine.ui.screen.BaseScreen;
import app.collections.PrintList;
import com.badlogic.gdx.math.Vector2;

public class WorldMap extends BaseScreen<WorldMap> {
    /**
     * Result of findScrollAt. offset is the number of levels in all earlier scrolls, so a level
     * minus offset gives its place in scroll.points.
     */
    public static class ScrollLocation {
        public WorldScroll scroll;
        public int offset;
    }

    public static class WorldScroll {
        public String name;
        public float height;
        public String cellTexture;
        public String backgroundTexture;
        /**
         * One point per level. In every scroll given here, y rises along the list, so list order
         * runs up the scroll.
         */
        public PrintList<Vector2> points;

        public WorldScroll(String name, float height, String cellTexture, String backgroundTexture, PrintList<Vector2> points) {
            this.name = name;
            this.height = height;
            this.cellTexture = cellTexture;
            this.backgroundTexture = backgroundTexture;
            this.points = points;
        }
    }

    /**
     * The five scrolls hold 13, 17, 13, 16 and 18 points, for 77 levels in all. Adding or removing
     * a point shifts every later level onto a different scroll.
     */
    public PrintList<WorldScroll> worldScrolls = new PrintList<>(new WorldScroll("scroll0", 1832, "cellWorld0", "playBackground0",
            new PrintList<>(new Vector2(44,-765),
                    new Vector2(-30,-614),
                    new Vector2(94,-494),
                    new Vector2(57,-366),
                    new Vector2(13,-217),
                    new Vector2(51,-89),
                    new Vector2(-8,39),
                    new Vector2(-8,190),
                    new Vector2(14,327),
                    new Vector2(-52,427),
                    new Vector2(-95,601),
                    new Vector2(14,691),
                    new Vector2(36,832))),

            new WorldScroll("scroll1", 2158, "cellWorld1", "playBackground1",
            new PrintList<>(new Vector2(-14,-1009),
                    new Vector2(48,-863),
                    new Vector2(8,-712),
                    new Vector2(-2,-573),
                    new Vector2(-36,-436),
                    new Vector2(69,-371),
                    new Vector2(113,-256),
                    new Vector2(69,-132),
                    new Vector2(51,-1),
                    new Vector2(73,109),
                    new Vector2(19,225),
                    new Vector2(30,349),
                    new Vector2(19,495),
                    new Vector2(42,616),
                    new Vector2(22,740),
                    new Vector2(129,807),
                    new Vector2(62,901))),

            new WorldScroll("scroll2", 1432, "cellWorld2", "playBackground2",
            new PrintList<>(new Vector2(0,-640),
                    new Vector2(-25,-510),
                    new Vector2(18,-373),
                    new Vector2(19,-212),
                    new Vector2(18,-93),
                    new Vector2(32,26),
                    new Vector2(-12,137),
                    new Vector2(-12,253),
                    new Vector2(6,357),
                    new Vector2(-106,445),
                    new Vector2(-75,596),
                    new Vector2(78,612),
                    new Vector2(199,659))),

            new WorldScroll("scroll3", 2280, "cellWorld3", "playBackground3",
            new PrintList<>(new Vector2(107,-1055),
                    new Vector2(46,-933),
                    new Vector2(-31,-797),
                    new Vector2(-35,-658),
                    new Vector2(-19,-506),
                    new Vector2(25,-361),
                    new Vector2(2,-216),
                    new Vector2(56,-83),
                    new Vector2(-6,95),
                    new Vector2(13,235),
                    new Vector2(52,377),
                    new Vector2(-6,513),
                    new Vector2(-19,658),
                    new Vector2(2,802),
                    new Vector2(27,930),
                    new Vector2(2,1072))),

            new WorldScroll("scroll4", 2280, "cellWorld4", "playBackground4",
            new PrintList<>(new Vector2(12,-1046),
                    new Vector2(22,-892),
                    new Vector2(-31,-746),
                    new Vector2(89,-680),
                    new Vector2(40,-555),
                    new Vector2(12,-431),
                        new Vector2(8,-296),
                        new Vector2(52,-172),
                        new Vector2(-12,-54),
                        new Vector2(-107,68),
                        new Vector2(-74,218),
                        new Vector2(32,299),
                        new Vector2(2,423),
                        new Vector2(-15,544),
                        new Vector2(-15,683),
                        new Vector2(-6,823),
                        new Vector2(-4,949),
                        new Vector2(-6,1076))
            )
    );

    /**
     * Walks the scrolls from the first, adding up point counts until the level falls below the
     * running end. For example, level 15 is past scroll0's end of 13, then fits scroll1, whose
     * range ends at 30, so the result is scroll1 with offset 13. Any level below 13, including a
     * negative one, returns scroll0 with offset 0.
     */
    public ScrollLocation findScrollAt(int level) {
        WorldScroll currentScroll = worldScrolls.get(0);
        int offset = 0;
        while (true) {
            int end = offset + currentScroll.points.size();
            if (level < end) {
                ScrollLocation scrollLoc = new ScrollLocation();
                scrollLoc.offset = offset;
                scrollLoc.scroll = currentScroll;
                return scrollLoc;
            }
        // The next scroll starts where this one ended, so each scroll covers a run of levels with
        // no gap or overlap.
        currentScroll = worldScrolls.getNext(currentScroll);
        offset = end;
        }
    }
}
