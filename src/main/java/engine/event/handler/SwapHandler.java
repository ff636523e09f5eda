/*
 * Abstract five-argument callback; only onSwap is declared, and it has no default behaviour.
 */
package engine.event.handler;

/**
 * Handles a swap of two values with three extra arguments.
 */
public abstract class SwapHandler<A, B, C, D, E> {

	public abstract void onSwap(A first, B second, C third, D fourth, E fifth);
}
