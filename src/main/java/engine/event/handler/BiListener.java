/*
 * Abstract two-argument consumer; subclasses supply accept, and nothing else is defined.
 */
package engine.event.handler;

/**
 * Takes two values at once.
 */
public abstract class BiListener<A, B> {

	public abstract void accept(A first, B second);
}
