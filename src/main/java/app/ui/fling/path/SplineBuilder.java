/*
 * Builder with no members of its own; it passes null to the BuilderBase constructor.
 */
package app.ui.fling.path;

import app.ui.layout.BuilderBase;

public class SplineBuilder extends BuilderBase<SplineBuilder> {

    protected SplineBuilder() {
        super(null);
    }
}
