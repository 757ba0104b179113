// Stand-in for the Blu-ray player's BD-J API.
package javax.tv.xlet;

/** An application that the player loads, starts and destroys. */
public interface Xlet {

    void initXlet(XletContext ctx);

    void startXlet();

    void pauseXlet();

    void destroyXlet(boolean unconditional);
}
