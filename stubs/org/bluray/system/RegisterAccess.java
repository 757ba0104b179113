// Stand-in for the Blu-ray player's BD-J API.
package org.bluray.system;

/** The player status registers (PSR); PSR 4 holds the current title. */
public class RegisterAccess {

    private static final RegisterAccess ACCESS = new RegisterAccess();

    private final int[] psr = new int[128];

    public static RegisterAccess getInstance() {
        return ACCESS;
    }

    public int getPSR(int num) {
        return psr[num];
    }

    /** Player side: sets a register. */
    public void setPSR(int num, int value) {
        psr[num] = value;
    }
}
