package app.progress;

import game.Resources;
import board.assets.palette.PlaySession;
import app.config.AbstractConfig;
import app.config.serial.schema.Property;
import app.config.value.IntValue;
import app.game.GameCore;
import app.collections.PrintList;

public class ProgressConfig extends AbstractConfig<ProgressConfig.ProgressValues> {

    /**
     * ProgressValues
     * A nested class that stores the values in the config
     * It holds all the values that can be persisted and loaded and configured
     */
    public static class ProgressValues {

        /**
         * level starts at 0 and completed at false, while progressColor starts null.
         */
        public int level;
        public PlaySession progressColor;

        public IntValue stageC = new IntValue();
        /**
         * Only stageD gets a starting count, from the same resource whose name keys it below.
         */
        public IntValue stageD = new IntValue(GameCore.mapToCount(Resources.search));
        public IntValue stageE = new IntValue();
        public IntValue stageF = new IntValue();
        public IntValue stageG = new IntValue();
        public IntValue stageH = new IntValue();

        public boolean completed;
    }

    @Override
    public String getConfigName () {
        return "Progress";
    }

    @Override
    public boolean isLoggingEnabled () {
        // Logging is on here, unlike DebugConfig.
        return true;
    }

    @Override
    public Class<ProgressValues> getValueClass () {
        return ProgressValues.class;
    }

    @Override
    public void addProperties (PrintList<Property<ProgressValues>> properties) {

        // Nine items are registered, one per ProgressValues field, in this push order.
        properties.push(new ProgressLevelProperty(this, GameCore.mapToText(Resources.progressLevelField)));
        properties.push(new ProgressSessionProperty(this, GameCore.mapToText(Resources.progressSessionField), PlaySession.TYPE));
        properties.push(new ProgressCoinsProperty(this, GameCore.mapToText(Resources.progressCoinsField)));
        // Only this name is a resource's own name (localizeLabel) rather than its text value.
        properties.push(new ProgressSearchProperty(this, GameCore.localizeLabel(Resources.search)));
        properties.push(new ProgressPaintProperty(this, GameCore.mapToText(Resources.progressPaintField)));
        properties.push(new ProgressClockProperty(this, GameCore.mapToText(Resources.progressTimeField)));
        properties.push(new ProgressBombProperty(this, GameCore.mapToText(Resources.progressBombField)));
        properties.push(new ProgressRandomProperty(this, GameCore.mapToText(Resources.progressExtraField)));
        properties.push(new ProgressCompletedProperty(this, GameCore.mapToText(Resources.progressCompletedField)));
    }

}
