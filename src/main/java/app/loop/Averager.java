/*
 * Ring buffer of float samples whose mean covers at most the last capacity values.
 */
package app.loop;

/**
 * The mean of the last capacity samples.
 */
public class Averager {

	public final float[] samples;
	public int count;
	public int next;

	public Averager( int capacity) {
		// Capacity must be at least 1: with 0, add's modulo divides by zero and throws
		// ArithmeticException.
		samples = new float[capacity];
	}

	public void add( float sample) {
		samples[next] = sample;
		// next wraps around. With capacity 3, adding 1, 2, 3, 4 leaves [4, 2, 3], next 1 and count
		// 3, so average gives 3.
		next = (next + 1) % samples.length;
		if (count < samples.length) {
			count++;
		}
	}

	/**
	 * 0 before the first sample.
	 */
	public float average() {
		if (count == 0) {
			return 0;
		}
		float sum = 0;
		// Before the buffer fills, slots 0..count-1 hold exactly the samples added; after that,
		// every slot counts.
		for (int i = 0; i < count; i++) {
			sum += samples[i];
		}
		return sum / count;
	}
}
