package app.config.value;

import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.game.MathUtils;

public final class LongValueDescriptor extends Schema<LongValue> {
	public LongValueDescriptor(Class c) {
		super(c);
	}
	
	@Override
	public void addProperties(final PrintList<Property<LongValue>> print) {
		print.push(new LongValueBinding(this, "value"));
		print.push(new LongTextBinding(this, "oldValue"));
		// Key comes from MathUtils.decode and must stay the same between save and load.
		print.push(new LongFingerprintBinding(this, MathUtils.decode("g`rg", 1)));
	}
}
