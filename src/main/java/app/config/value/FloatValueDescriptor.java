package app.config.value;

import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.game.MathUtils;

public final class FloatValueDescriptor extends Schema<FloatValue> {
	public FloatValueDescriptor(Class c) {
		super(c);
	}
	
	@Override
	public void addProperties(final PrintList<Property<FloatValue>> print) {
		print.push(new FloatValueBinding(this, "value"));
		// text is stored under "oldValue"; renaming it stops existing data loading.
		print.push(new FloatTextBinding(this, "oldValue"));
		// Key comes from MathUtils.decode and must stay the same between save and load.
		print.push(new FloatFingerprintBinding(this, MathUtils.decode("g`rg", 1)));
	}
}
