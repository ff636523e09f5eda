/*
 * Declares desktop-only settings stored under "DesktopConfig" with a single integer key. Logging
 * is disabled, so logChange never prints or updates lastLogged for this config.
 */
package app.config;

import app.collections.PrintList;
import app.config.serial.schema.Property;

public class DesktopConfig extends AbstractConfig<DesktopConfig.DesktopConfigValues> {
	@Override
	public Class<DesktopConfig.DesktopConfigValues> getValueClass() {
		return DesktopConfig.DesktopConfigValues.class;
	}
	
	@Override
	public void addProperties(final PrintList<Property<DesktopConfig.DesktopConfigValues>> properties) {
		properties.push(new DesktopTabBinding(this, "tab"));
	}
	
	@Override
	public boolean isLoggingEnabled() {
		return false;
	}
	
	@Override
	public String getConfigName() {
		return "DesktopConfig";
	}
	
	public static class DesktopConfigValues {
		/**
		 * Remains 0 until a stored value is loaded.
		 */
		public int tab;
	}
}
