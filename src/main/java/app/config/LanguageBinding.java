/*
 * Reads and writes language on whichever ConfigValues instance it is handed, so one binding serves
 * any instance; the key comes from the constructor string.
 */
package app.config;

import app.config.serial.schema.field.typed.StringProperty;

/**
 * Binds ConfigValues.language to the given key; being a String, it accepts null.
 */
public class LanguageBinding extends StringProperty<Config.ConfigValues> {
	public final Config config;
	
	public LanguageBinding(Config c, String s) {
		super(s);
		this.config=c;
	}
	
	@Override
	public String get(
		final Config.ConfigValues config
	) {
		// The parameter named config shadows the field, so this reads the argument.
		return config.language;
	}
	
	@Override
	public void set(
		final Config.ConfigValues config,
		final String v
	) {
		config.language = v;
	}
}
