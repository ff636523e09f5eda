package app.debug;

import engine.events.controls.ControlBase;
import app.game.GameCore;

public class DebugSettingsScreen extends ControlBase<DebugSettingsScreen> {



    /**
     * The options stack 50 units apart at -100, -150 and -200. The casts expect
     * GameCore.adManager.value to hold DebugValues, and any other type throws ClassCastException.
     */
    @Override
    public void onRemove() {

        // Option "maxCandy"
        ControlBase.createOption(this, "maxCandy",
                ((DebugConfig.DebugValues) GameCore.adManager.value).maxCandy).setOffsetY(-100.0F);

        // Option for the debug cell type
        ControlBase.createOption(this,
                DebugConfig.DebugCellType.values(),
                ((DebugConfig.DebugValues) GameCore.adManager.value).typeOfDebugCells).setOffsetY(-150.0F);

        // Option "explodeFull"
        ControlBase.createOption(this, "explodeFull",
                ((DebugConfig.DebugValues) GameCore.adManager.value).explodeFull).setOffsetY(-200.0F);


    }

}
