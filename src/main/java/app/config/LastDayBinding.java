/*
 * Reads and writes lastDay on whichever ConfigValues instance it is handed, so one binding serves
 * any instance; the key comes from the constructor string.
 */
package app.config;

import app.config.serial.schema.field.typed.IntProperty;

/**
 * Binds ConfigValues.lastDay to the given key; a null Integer fails when unboxed.
 */
public class LastDayBinding extends IntProperty<Config.ConfigValues> {
	public final Config config;
	
	public LastDayBinding(Config c, String s) {
		super(s);
		this.config=c;
	}
	
	@Override
	public Integer get(
		final Config.ConfigValues config
	) {
		// The parameter named config shadows the field, so this reads the argument.
		return config.lastDay;
	}
	
	@Override
	public void set(
		final Config.ConfigValues config,
		final Integer v
	) {
		config.lastDay = v;
	}
}
