package app.progress;

import board.assets.palette.Color;
import app.config.serial.schema.field.typed.ObjectProperty;
import app.config.serial.schema.ValueType;

public class ProgressTypeProperty extends ObjectProperty<ProgressConfig.ProgressValues, Color> {

    public final ProgressConfig config;

    /**
     * colorType goes to ObjectProperty; ProgressConfig passes Color.TYPE.
     */
    public ProgressTypeProperty(ProgressConfig config, String name, ValueType colorType) {
        super(name, colorType);
        this.config = config;
    }

    @Override
    public Color get(ProgressConfig.ProgressValues v) {
        // progressColor has no initializer, so this returns null until set.
        return v.progressColor;
    }

    @Override
    public void set(ProgressConfig.ProgressValues v, Color value) {
        v.progressColor = value;
    }


}
