// Stand-in for the Blu-ray player's BD-J API.
package org.dvb.application;

import java.util.ArrayList;
import java.util.List;

/** The player's one application database. */
public class AppsDatabase {

    private static final AppsDatabase DATABASE = new AppsDatabase();

    private final List<AppsDatabaseEventListener> listeners = new ArrayList<>();

    public static AppsDatabase getAppsDatabase() {
        return DATABASE;
    }

    public void addListener(AppsDatabaseEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppsDatabaseEventListener listener) {
        listeners.remove(listener);
    }

    /** Player side: hands every listener a new database, as a player does when a title starts. */
    public void newDatabase() {
        for (AppsDatabaseEventListener listener : listeners) {
            listener.newDatabase(new AppsDatabaseEvent(this));
        }
    }
}
