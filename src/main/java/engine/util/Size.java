/*
 * Immutable cell dimensions: area multiplies them, sameAs compares by value and returns false for
 * null, and DEFAULT has an area of 0.
 */
package engine.util;

/**
 * A grid size in cells.
 */
public class Size {

    /**
     * The empty grid.
     */
    public static final Size DEFAULT = new Size(0, 0);

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int area() {
        return width * height;
    }

    public boolean sameAs(Size other) {
        return other != null && width == other.width && height == other.height;
    }
}
