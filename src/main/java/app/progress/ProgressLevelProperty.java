/*
 * Binds ProgressValues.level to a named int property, boxing the field in get and unboxing it in
 * set.
 */
package app.progress;

import app.config.serial.schema.field.typed.IntProperty;

public class ProgressLevelProperty extends IntProperty<ProgressConfig.ProgressValues> {

    public final ProgressConfig config;

    public ProgressLevelProperty(ProgressConfig config, String name) {
        super(name);
        this.config = config;
    }

    @Override
    public Integer get(ProgressConfig.ProgressValues v) {
        return v.level;
    }

    /**
     * Because of unboxing, a null value throws NullPointerException here.
     */
    @Override
    public void set(ProgressConfig.ProgressValues v, Integer value) {
        v.level = value;
    }
}
