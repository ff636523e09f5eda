/*
 * Schema property that exposes the progressColor PlaySession of ProgressValues as an object-typed
 * entry under the given name.
 */
package app.progress;

import board.assets.palette.PlaySession;
import app.config.serial.schema.field.typed.ObjectProperty;
import app.config.serial.schema.ValueType;

public class ProgressSessionProperty extends ObjectProperty<ProgressConfig.ProgressValues, PlaySession> {

    public final ProgressConfig config;

    /**
     * sessionType goes to ObjectProperty; ProgressConfig passes PlaySession.TYPE.
     */
    public ProgressSessionProperty(ProgressConfig config, String name, ValueType sessionType) {
        super(name, sessionType);
        this.config = config;
    }

    @Override
    public PlaySession get(ProgressConfig.ProgressValues v) {
        // progressColor has no initializer, so this returns null until set.
        return v.progressColor;
    }

    @Override
    public void set(ProgressConfig.ProgressValues v, PlaySession value) {
        // Unlike the int properties, which write into an existing IntValue, this replaces the
        // reference itself. A null stored here makes LeaveLevelAction skip its progress save.
        v.progressColor = value;
    }


}
