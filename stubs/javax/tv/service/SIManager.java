// Stand-in for the Blu-ray player's BD-J API.
package javax.tv.service;

import org.bluray.net.BDLocator;
import org.bluray.ti.Title;

/** Finds the title that a locator names. */
public class SIManager {

    public static SIManager createInstance() {
        return new SIManager();
    }

    public Title getService(BDLocator locator) {
        return new Title(locator.getTitleNumber());
    }
}
