/*
 * A RemoteOptions subclass whose onLog ignores each log context it gets.
 */
package app.debug;

import engine.events.RemoteOptions;
import app.collections.EntryMap;

public class LogListener extends RemoteOptions {

    @Override
    public void onLog (EntryMap<String, String> context) {

    }

}
