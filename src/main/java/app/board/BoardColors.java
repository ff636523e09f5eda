package app.board;

import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.collections.PrintList;
import com.badlogic.gdx.graphics.Color;

/**
 * Game Colors
 * Class that organizes the game colors
 */
public class BoardColors {

    /**
     * MEMBERS
     * colorNames defines the base set of colors that the game uses
     */
    public final PrintList<String> colorNames = new PrintList<String>(new String[]{
        "pink",
        "red",
        "orange",
        "brown",
        "yellow",
        "green",
        "teal",
        "blue",
        "purple",
        "white"
    });

    /**
     * The constructor fills this with every built name that has a loaded texture region.
     */
    public final PrintList<String> candyNames = new PrintList<>();

    /**
     * Entry i always equals i, because each push here follows a push to candyNames.
     */
    public final PrintList<Integer> matchIndices = new PrintList<>();


    /**
     * CONSTRUCT
     */
    public BoardColors() {

        // FOR EACH limit
        // FOR EACH color
        for (int limit : MathUtils.range(10)) {
            for (String color : colorNames) {

                String candy = color + " (" + limit + ")";
                // Combinations without a texture are skipped, so a limit may add fewer than ten
                // names or none at all.
                if (GameCore.loadTextureRegion(candy) != null) {
                    this.candyNames.push(candy);
                    this.matchIndices.push(this.candyNames.size() - 1);
                }
            }
        }
    }


    /**
     * GET MATCH INDICES
     */
    public final PrintList<Integer> getMatchIndices() {
        // The size always equals getMatchCount(), because both lists grow together.
        return this.matchIndices.copy();
    }


    /**
     * GET MATCH COUNT
     */
    public int getMatchCount() {
        return this.candyNames.size();
    }


    /**
     * GET COLOR
     */
    public Color getColor(int index) {

        String name = this.getColorName(index);
        // When a name contains two color words, the first check in this order wins.
        if (name.contains("pink")) {
            return Strings.PINK;
        } else if (name.contains("red")) {
            return Strings.RED;
        } else if (name.contains("orange")) {
            return Strings.ORANGE;
        } else if (name.contains("brown")) {
            return Strings.BROWN;
        } else if (name.contains("yellow")) {
            return Strings.YELLOW;
        } else if (name.contains("green")) {
            return Strings.GREEN;
        } else if (name.contains("teal")) {
            return Strings.TEAL;
        } else if (name.contains("blue")) {
            return Strings.BLUE;
        } else if (name.contains("purple")) {
            return Strings.PURPLE;
        } else if (name.contains("white")) {
            return Strings.WHITE;
        }

        // Any name that matches no color word falls back to yellow.
        return Strings.YELLOW;
    }


    /**
     * GET COLOR NAME
     */
    public String getColorName(int index) {
        // index is a position in candyNames, which is the same value held in matchIndices.
        return this.candyNames.get(index);
    }


    /**
     * CURRENT: a key of the candy set, equal while the same names load. A saved board holds item
     * indices into this set, so it only fits the set it was built with.
     */
    public int current() {
        int key = 0;
        for (String name : candyNames) {
            key = 31 * key + name.hashCode();
        }
        return key;
    }


    /**
     * LIMIT MATCHES
     */
    public PrintList<Integer> limitMatches(PrintList<Integer> matches, int maxColorCount) {

        PrintList<Integer> fits = matches.copy();
        // Shuffling happens before the size check, so both return paths are shuffled. For example,
        // 8 matches with maxColorCount 5 are shuffled, then resized to 5.
        fits.shuffle();

        // A list at or under the limit is returned whole.
        if (matches.size() <= maxColorCount) {
            return fits;
        }

        fits.resize(maxColorCount);
        return fits;
    }

}
