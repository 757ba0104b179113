// Stand-in for the Blu-ray player's BD-J API.
package org.bluray.ti;

/** A title on the disc. */
public class Title {

    private final int number;

    public Title(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
