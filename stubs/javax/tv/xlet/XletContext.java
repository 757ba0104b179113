// Stand-in for the Blu-ray player's BD-J API.
package javax.tv.xlet;

/** What the player hands an xlet at initXlet. */
public interface XletContext {
}
