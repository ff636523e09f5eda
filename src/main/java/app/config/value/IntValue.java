/*
 * An integer counter guarded by ValueBase's fingerprint check. intDescriptor is the shared schema
 * for storing it.
 */
package app.config.value;

import app.config.serial.schema.Schema;

public class IntValue extends ValueBase<Integer> {
	public static final Schema<IntValue> intDescriptor=new IntValueDescriptor(IntValue.class);
	
	public IntValue() {
		super(0);
	}
	
	public void decrease(int n) {
		setValue(this.value-n);
	}
	
	public void increase(int n) {
		// Integer addition wraps: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
		setValue(this.value+n);
	}
	
	public IntValue(int n) {
		super(n);
	}
}
