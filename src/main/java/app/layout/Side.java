/*
 * Two values, left and right; there is no top or bottom.
 */
package app.layout;

/**
 * A side of the screen.
 */
public enum Side {
	LEFT, RIGHT
}
