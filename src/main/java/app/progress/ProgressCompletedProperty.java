/*
 * Binds ProgressValues.completed to a named boolean property: get boxes the primitive field and
 * set unboxes the given value into it.
 */
package app.progress;

import app.config.serial.schema.field.typed.BooleanProperty;

public class ProgressCompletedProperty extends BooleanProperty<ProgressConfig.ProgressValues> {

    public final ProgressConfig config;

    public ProgressCompletedProperty(ProgressConfig config, String name) {
        super(name);
        this.config = config;
    }

    @Override
    public Boolean get(ProgressConfig.ProgressValues v) {
        return v.completed;
    }

    /**
     * A null value throws NullPointerException when it is unboxed.
     */
    @Override
    public void set(ProgressConfig.ProgressValues v, Boolean value) {
        v.completed = value;
    }

}
