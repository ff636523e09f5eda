/*
 * Declares the main game settings: a value holder with defaults, eight properties that each bind
 * one field to a stored key, and the store name "Config". Logging is always enabled, so each load,
 * save and clear reaches the log.
 */
package app.config;

import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.game.GameCore;
import app.game.MathUtils;
import game.Game;
import game.Resources;

public class Config extends AbstractConfig<Config.ConfigValues> {
	@Override
	public Class<Config.ConfigValues> getValueClass() {
		return Config.ConfigValues.class;
	}
	
	@Override
	public void addProperties(final PrintList<Property<Config.ConfigValues>> properties) {
		// Keys come from MathUtils.decode; changing a key stops stored values under the old key
		// loading.
		properties.push(new MusicVolumeBinding(this, MathUtils.decode("nvtjd", -1)));
		properties.push(new SoundVolumeBinding(this, MathUtils.decode("tpvoe", -1)));
		properties.push(new VibrationBinding(this, MathUtils.decode("wjcsbuf", -1)));
		properties.push(new OpenedBeforeBinding(this, MathUtils.decode("gjstuPqfo", -1)));
		// This key also gets the count of Resources.version appended, so it follows that value.
		properties.push(new VersionOpenedBeforeBinding(this, MathUtils.decode("gjstuPqfoWfstjpo", -1) + GameCore.mapToCount(Resources.version)));
		properties.push(new LanguageBinding(this, MathUtils.decode("mbohvbhfLfz", -1)));
		properties.push(new LastDayBinding(this, MathUtils.decode("sfufoujpoMphhfeEbz", -1)));
		properties.push(new DayCountBinding(this, MathUtils.decode("ebzSfufoujpo", -1)));
	}
	
	@Override
	public boolean isLoggingEnabled() {
		return true;
	}
	
	@Override
	public String getConfigName() {
		return "Config";
	}
	
	public static class ConfigValues extends Game {
		public float musicVolume=0.6f;
		public float soundVolume=1.0f;
		public boolean vibration=true;
		public boolean openedBefore=false;
		public boolean versionOpenedBefore=false;
		/**
		 * The language default is read from GameCore when the holder is instantiated.
		 */
		public String language=GameCore.getLanguage();
		/**
		 * lastDay and dayCount stay 0 unless a stored value sets them.
		 */
		public int lastDay;
		public int dayCount;
	}
}
