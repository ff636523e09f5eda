/*
 * Schema property that exposes the stageE counter (the paint items that BuyColorAction adds) under
 * the given name, so schema code reads and writes it through get and set.
 */
package app.progress;

import app.config.serial.schema.field.typed.IntProperty;

public class ProgressPaintProperty extends IntProperty<ProgressConfig.ProgressValues> {

    public final ProgressConfig config;

    /**
     * The name goes to IntProperty unchanged; the config is only stored here.
     */
    public ProgressPaintProperty(ProgressConfig config, String name) {
        super(name);
        this.config = config;
    }

    @Override
    public Integer get(ProgressConfig.ProgressValues v) {
        // The value lives inside the stageE IntValue and is read through getValueChecked.
        return v.stageE.getValueChecked();
    }

    @Override
    public void set(ProgressConfig.ProgressValues v, Integer value) {
        // This writes into the existing IntValue instead of replacing the field.
        v.stageE.setValue(value);
    }

}
