// Stand-in for the Blu-ray player's BD-J API.
package org.bluray.net;

/** Names a title, and optionally a disc and a playlist, on a Blu-ray disc. */
public class BDLocator {

    private final int titleNumber;

    public BDLocator(String disc, int titleNumber, int playList) {
        this.titleNumber = titleNumber;
    }

    public int getTitleNumber() {
        return titleNumber;
    }
}
