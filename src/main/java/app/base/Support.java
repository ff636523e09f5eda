package app.base;

import game.Game;
import app.config.Config;
import app.game.GameCore;

public class Support {



    public abstract static class ValueHolder<TValue> extends Game {



        /**
         * GET VALUE
         */
        public TValue getValue() {

            // Fails with a NullPointerException when no save label is present
            ((Config.ConfigValues) GameCore.saveData.config).language.hashCode();

            // This is reached only after the label check passes, and subclasses supply the value.
            return this.computeValue();
        }



        /**
         * COMPUTE
         */
        public abstract TValue computeValue();

    }

}
