/*
 * Generic one-argument function from a T to an R.
 */
package app.functions;

public interface Mapper<R, T> {

    R apply(T value);
}
