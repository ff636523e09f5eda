package app.debug;

import engine.events.EventListener;
import app.collections.EntryMap;

public class LogListener extends EventListener {

    @Override
    public void onLog (EntryMap<String, String> context) {

    }

}
