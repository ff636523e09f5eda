/*
 * Reads and writes soundVolume on whichever ConfigValues instance it is handed, so one binding
 * serves any instance; the key comes from the constructor string.
 */
package app.config;

import app.config.serial.schema.field.typed.FloatProperty;

/**
 * Binds ConfigValues.soundVolume to the given key; a null Float fails when unboxed.
 */
public class SoundVolumeBinding extends FloatProperty<Config.ConfigValues> {
	public final Config config;
	
	public SoundVolumeBinding(Config c, String s) {
		super(s);
		this.config=c;
	}
	
	@Override
	public Float get(
		final Config.ConfigValues config
	) {
		// The parameter named config shadows the field, so this reads the argument.
		return config.soundVolume;
	}
	
	@Override
	public void set(
		final Config.ConfigValues config,
		final Float v
	) {
		config.soundVolume = v;
	}
}
