/*
 * Binds DebugValues.typeOfDebugCells to a named enum property over DebugCellType; get returns the
 * field's observable and set replaces it.
 */
package app.debug;

import app.config.serial.schema.field.bound.EnumProperty;
import engine.util.observable.Observable;

public class TypeOfDebugCellsProperty extends EnumProperty<DebugConfig.DebugValues, DebugConfig.DebugCellType> {

    public final DebugConfig config;

    /**
     * itemType is a raw Class handed to the superclass; DebugConfig passes DebugCellType.class.
     */
    public TypeOfDebugCellsProperty(DebugConfig config, String name, Class itemType) {
        super(name, itemType);
        this.config = config;
    }

    @Override
    public Observable<DebugConfig.DebugCellType> get(DebugConfig.DebugValues v) {
        return v.typeOfDebugCells;
    }

    @Override
    public void set(DebugConfig.DebugValues v, Observable<DebugConfig.DebugCellType> value) {
        v.typeOfDebugCells = value;
    }

}
