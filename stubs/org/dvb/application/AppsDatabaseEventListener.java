// Stand-in for the Blu-ray player's BD-J API.
package org.dvb.application;

/** Hears of changes to the application database. */
public interface AppsDatabaseEventListener {

    void newDatabase(AppsDatabaseEvent e);

    void entryAdded(AppsDatabaseEvent e);

    void entryChanged(AppsDatabaseEvent e);

    void entryRemoved(AppsDatabaseEvent e);
}
