package app.debug;

import engine.events.controls.ControlBase;
import app.game.GameCore;

public class DebugSettingsScreen extends ControlBase<DebugSettingsScreen> {

    /**
     * Sits in the world layer under the dialogs, so it is not the back-key target.
     */
    public DebugSettingsScreen() {
        scene = true;
    }

    /**
     * The options stack 50 units apart at -100, -150 and -200. The casts expect
     * GameCore.debugConfig.config to hold DebugValues, and any other type throws ClassCastException.
     */
    @Override
    public void buildScene() {

        // Option "maxCandy"
        ControlBase.createOption(this, "maxCandy",
                ((DebugConfig.DebugValues) GameCore.debugConfig.config).maxCandy).translateY(-100.0F);

        // Option for the debug cell type
        ControlBase.createOption(this,
                DebugConfig.DebugCellType.values(),
                ((DebugConfig.DebugValues) GameCore.debugConfig.config).typeOfDebugCells).translateY(-150.0F);

        // Option "explodeFull"
        ControlBase.createOption(this, "explodeFull",
                ((DebugConfig.DebugValues) GameCore.debugConfig.config).explodeFull).translateY(-200.0F);


    }

    /**
     * Each change is saved at once, so the next board and the next start read it.
     */
    @Override
    public void onOptionChanged() {
        GameCore.debugConfig.saveConfig();
    }

}
