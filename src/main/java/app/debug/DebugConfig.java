/*
 * Holds the debug settings as a config: DebugValues carries three observable fields, defaulting to
 * false, normal and false, and addProperties registers one property per field, each named after
 * the field it reads and replaces.
 */
package app.debug;

import app.config.AbstractConfig;
import app.config.serial.schema.Property;
import app.collections.PrintList;
import engine.util.observable.Observable;

public class DebugConfig extends AbstractConfig<DebugConfig.DebugValues> {

    /**
     * These are the choices for the debug cell option; normal is the default that typeOfDebugCells
     * starts with.
     */
    public enum DebugCellType {normal, maxcell, lesscell, nocell}

    @Override
    public String getConfigName () {
        return "DebugConfig";
    }

    @Override
    public boolean isLoggingEnabled () {
        return false;
    }

    @Override
    public Class<DebugConfig.DebugValues> getValueClass () {
        return DebugConfig.DebugValues.class;
    }


    /**
     * DebugValues
     * A nested class that stores the values in the config
     * It holds all the values that can be persisted and loaded and configured
     */
    public static class DebugValues {

        public Observable<Boolean> maxCandy = new Observable<>(false);
        public Observable<DebugCellType> typeOfDebugCells = new Observable<>(DebugCellType.normal);
        public Observable<Boolean> explodeFull = new Observable<>(false);

    }

    /**
     * Properties are pushed in a different order from the fields, and only the enum one passes its
     * item class.
     */
    @Override
    public void addProperties(PrintList<Property<DebugConfig.DebugValues>> properties) {
        properties.push(new MaxCandyProperty(this, "maxCandy"));
        properties.push(new ExplodeFullProperty(this, "explodeFull"));
        properties.push(new TypeOfDebugCellsProperty(this, "typeOfDebugCells", DebugConfig.DebugCellType.class));

    }


}
