/*
 * Holds one settings object of type T and moves it as JSON between memory and a named text store,
 * using a schema built from the subclass's properties. loadConfig, saveConfig and clearConfig each
 * replace or write the stored text, then pass the JSON to logChange. logChange keeps lastLogged so
 * that a later call can report whether the text changed.
 */
package app.config;

import app.common.Text;
import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.game.LogFormat;
import app.game.MathUtils;
import app.game.Utils;
import game.Game;

public abstract class AbstractConfig<T> extends Game {
	public final Schema<T> schema;
	public T config;
	
	public String lastLogged;
	
	public AbstractConfig() {
		// The defaults come from instantiating the value class before any stored text is read.
		this.config=Utils.instantiate(getValueClass());
		this.lastLogged="";
		// Created last; its schema calls back into addProperties on this object.
		this.schema=new ConfigSchema(this, getValueClass());
	}
	
	/**
	 * Runs only in debug builds. With forceLogging set, it logs even when the JSON matches
	 * lastLogged.
	 */
	public void logValue(final String label, final boolean forceLogging) {
		if(MathUtils.isDebugBuild()) {
			this.logChange(label, this.schema.toJson(this.config), forceLogging);
		}
	}
	
	public void clearConfig() {
		// Stores an empty JSON object wrapped in newlines, then rebuilds config from "{}" so
		// memory matches what was stored.
		ConfigUtil.storeText(getConfigName(), "\n{}\n");
		this.config=this.schema.fromJson(Utils.parseJson("{}"));
		this.logChange("Clearing", this.schema.toJson(this.config), true);
	}
	
	public void loadConfig() {
		final String stored=Text.normalize(ConfigUtil.loadText(getConfigName()));
		this.config=this.schema.fromJson(Utils.parseJson(stored));
		final String parsed=this.schema.toJson(this.config);
		// The raw stored text is logged before the parsed form only when the two differ, so both
		// can be compared.
		if(Utils.differ(stored, parsed)) {
			this.logChange("Load Parsing", stored, true);
		}
		this.logChange("Load Parsed", parsed, true);
	}
	
	public void saveConfig() {
		final String json=this.schema.toJson(this.config);
		ConfigUtil.storeText(getConfigName(), '\n' +json+ '\n');
		this.logChange("Saving", json, true);
	}
	
	/**
	 * Logs the serialized config when forced or when it differs from the last logged text.
	 */
	public final void logChange(final String label, final String json, final boolean force) {
		if(this.isLoggingEnabled() &&
			(force||
				Utils.differ(json, this.lastLogged)
			)) {
			MathUtils.log(
				LogFormat.PREFIX+ Utils.pad(label, 15, ' ')+" \""+this.getConfigName()+"\": "+
				(Utils.differ(json, this.lastLogged)?
					LogFormat.CHANGED+json:
					"same"), 2
			);
			// Updated even when nothing changed, so the next comparison is against the most recent
			// logged text.
			this.lastLogged=json;
		}
	}
	
	public abstract boolean isLoggingEnabled();
	
	public abstract String getConfigName();
	
	public abstract Class<T> getValueClass();
	
	public abstract void addProperties(final PrintList<Property<T>> properties);
}
