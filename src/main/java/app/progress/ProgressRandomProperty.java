/*
 * Schema property that exposes the stageH counter of ProgressValues under the given name, so
 * schema code reads and writes it through get and set.
 */
package app.progress;

import app.config.serial.schema.field.typed.IntProperty;

public class ProgressRandomProperty extends IntProperty<ProgressConfig.ProgressValues> {

    public final ProgressConfig config;

    /**
     * The name goes to IntProperty unchanged; the config is only stored here.
     */
    public ProgressRandomProperty(ProgressConfig config, String name) {
        super(name);
        this.config = config;
    }

    @Override
    public Integer get(ProgressConfig.ProgressValues v) {
        // The value lives inside the stageH IntValue and is read through getValueChecked.
        return v.stageH.getValueChecked();
    }

    @Override
    public void set(ProgressConfig.ProgressValues v, Integer value) {
        // This writes into the existing IntValue instead of replacing the field.
        v.stageH.setValue(value);
    }

}
