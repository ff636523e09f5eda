/*
 * Keeps the object a fluent builder configures; T lets subclass methods return their own type.
 */
package app.ui.layout;

/**
 * Base of fluent builders: holds what is being built.
 */
public abstract class BuilderBase<T extends BuilderBase> {

    public Object target;

    protected BuilderBase(Object target) {
        this.target = target;
    }
}
