/*
 * Binds the tab field of DesktopConfigValues to an integer property under the key it is given. get
 * reads and set writes the field directly; the config reference is only kept.
 */
package app.config;

import app.config.serial.schema.field.typed.IntProperty;

public class DesktopTabBinding extends IntProperty<DesktopConfig.DesktopConfigValues> {
	public final DesktopConfig config;
	
	public DesktopTabBinding(DesktopConfig c, String s) {
		super(s);
		this.config=c;
	}
	
	@Override
	public Integer get(
		final DesktopConfig.DesktopConfigValues data
	) {
		return data.tab;
	}
	
	@Override
	public void set(
		final DesktopConfig.DesktopConfigValues config,
		final Integer v
	) {
		config.tab = v;
	}
}
