/*
 * Single-method contract for keeping one text part in step with its font.
 */
package app.fonts;

/**
 * Keeps a text part (L) in step with its font source (F). apply runs once when registered and then
 * every frame through GameCore.effectPool.
 */
public interface SpanDirector<L, F> {

	void apply();
}
