/*
 * Index arithmetic for cyclic sequences.
 */
package app.util;

public class Indices {

    /**
     * Wraps index into 0..count-1, negative ones included: -1 of 5 gives 4.
     */
    public static int wrap(int index, int count) {
        // count must be non-zero, since zero throws ArithmeticException; 7 of 5 gives 2.
        return ((index % count) + count) % count;
    }
}
