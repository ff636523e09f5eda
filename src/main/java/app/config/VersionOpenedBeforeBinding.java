/*
 * Reads and writes versionOpenedBefore on whichever ConfigValues instance it is handed, so one
 * binding serves any instance; the key comes from the constructor string.
 */
package app.config;

import app.config.serial.schema.field.typed.BooleanProperty;

/**
 * Binds ConfigValues.versionOpenedBefore to the given key; a null Boolean fails when unboxed.
 */
public class VersionOpenedBeforeBinding extends BooleanProperty<Config.ConfigValues> {
	public final Config config;
	
	public VersionOpenedBeforeBinding(Config c, String s) {
		super(s);
		this.config=c;
	}
	
	@Override
	public Boolean get(
		final Config.ConfigValues config
	) {
		// The parameter named config shadows the field, so this reads the argument, not the
		// Config.
		return config.versionOpenedBefore;
	}
	
	@Override
	public void set(
		final Config.ConfigValues config,
		final Boolean v
	) {
		config.versionOpenedBefore = v;
	}
}
