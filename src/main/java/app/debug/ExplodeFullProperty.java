/*
 * Binds DebugValues.explodeFull to a named boolean property; get returns its observable and set
 * replaces it.
 */
package app.debug;

import app.config.serial.schema.field.bound.ObservableBooleanProperty;
import engine.util.observable.Observable;

public class ExplodeFullProperty extends ObservableBooleanProperty<DebugConfig.DebugValues> {

    public final DebugConfig config;

    public ExplodeFullProperty(DebugConfig config, String name) {
        super(name);
        this.config = config;
    }

    @Override
    public Observable<Boolean> get(DebugConfig.DebugValues v) {
        return v.explodeFull;
    }

    /**
     * Swaps the Observable object rather than its value, so anything still holding the old one
     * keeps it.
     */
    @Override
    public void set(DebugConfig.DebugValues v, Observable<Boolean> value) {
        v.explodeFull = value;
    }

}
