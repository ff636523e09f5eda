/*
 * Binds DebugValues.maxCandy to a named boolean property: get returns the field's observable and
 * set replaces it.
 */
package app.debug;

import app.config.serial.schema.field.bound.ObservableBooleanProperty;
import engine.util.observable.Observable;

public class MaxCandyProperty extends ObservableBooleanProperty<DebugConfig.DebugValues> {

    public final DebugConfig config;

    public MaxCandyProperty(DebugConfig config, String name) {
        super(name);
        this.config = config;
    }

    @Override
    public Observable<Boolean> get(DebugConfig.DebugValues v) {
        return v.maxCandy;
    }

    /**
     * Assigns a new Observable, so an option built earlier from the old Observable keeps pointing
     * at the old one.
     */
    @Override
    public void set(DebugConfig.DebugValues v, Observable<Boolean> value) {
        v.maxCandy = value;
    }

}
