/*
 * Turns a long into display text with thousands grouped; Locale.US fixes the separator as a comma
 * whatever the device locale.
 */
package app;

import java.util.Locale;

public class NumberUtils {

    /**
     * Groups thousands with commas: 1234567 gives "1,234,567".
     */
    public static String format(long value) {
        return String.format(Locale.US, "%,d", value);
    }
}
