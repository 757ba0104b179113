// Stand-in for the Blu-ray player's BD-J API.
package org.bluray.ti.selection;

import org.bluray.system.RegisterAccess;
import org.bluray.ti.Title;

/** Plays titles: the one started becomes the current title in PSR 4. */
public class TitleContext {

    public void start(Title title, boolean restart) {
        RegisterAccess.getInstance().setPSR(4, title.getNumber());
        System.out.println("Playing title " + title.getNumber());
    }
}
