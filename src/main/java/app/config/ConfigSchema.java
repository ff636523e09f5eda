/*
 * A Schema whose property list comes from an AbstractConfig, which registers its properties into
 * the list when Schema first builds it.
 */
package app.config;

import app.collections.PrintList;
import app.config.serial.schema.Schema;

public class ConfigSchema extends Schema {
	public final AbstractConfig owner;
	
	public ConfigSchema(AbstractConfig o, Class c) {
		// The class is passed on unchanged, and Schema.read instantiates it.
		super(c);
		this.owner=o;
	}
	
	/**
	 * Registration is delegated to the owner's addProperties.
	 */
	@Override
	public void addProperties(final PrintList print) {
		owner.addProperties(print);
	}
	
}
