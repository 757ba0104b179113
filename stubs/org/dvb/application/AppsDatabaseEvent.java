// Stand-in for the Blu-ray player's BD-J API.
package org.dvb.application;

import java.util.EventObject;

/** Tells a listener that the application database changed. */
public class AppsDatabaseEvent extends EventObject {

    public AppsDatabaseEvent(Object source) {
        super(source);
    }
}
