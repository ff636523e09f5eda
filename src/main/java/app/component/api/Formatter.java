/*
 * Turns numbers into display text, with separate methods for whole and fractional values.
 */
package app.component.api;

public interface Formatter {

    String format(long value);

    String format(double value);
}
