package app.config.value;

import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.game.MathUtils;

public final class IntValueDescriptor extends Schema<IntValue> {
	public IntValueDescriptor(Class c) {
		super(c);
	}
	
	@Override
	public void addProperties(final PrintList<Property<IntValue>> print) {
		print.push(new IntValueBinding(this, "value"));
		print.push(new IntTextBinding(this, "oldValue"));
		// Key comes from MathUtils.decode and must stay the same between save and load.
		print.push(new IntFingerprintBinding(this, MathUtils.decode("g`rg", 1)));
	}
}
