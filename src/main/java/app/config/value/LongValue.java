/*
 * A long counter with fingerprint checking. Unlike the int and float forms, it offers only
 * increase, and that takes a float.
 */
package app.config.value;

import app.config.serial.schema.Schema;

public class LongValue extends ValueBase<Long> {
	public static final Schema<LongValue> longDescriptor=new LongValueDescriptor(LongValue.class);
	
	public LongValue() {
		super(0L);
	}
	
	public void increase(float n) {
		// The cast drops the fraction first: increase(2.9f) adds 2.
		setValue(this.value+ (long) n);
	}
}
