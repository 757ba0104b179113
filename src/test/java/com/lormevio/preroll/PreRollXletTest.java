/*
 * Exercises PreRollXlet against the player stubs by writing preroll.properties into a temporary
 * disc folder, setting PSR 4 to a title and firing a new application database. The registers and
 * the application database are process-wide singletons, so values and listeners carry over between
 * calls, and each helper run ends in destroyXlet.
 */
package com.lormevio.preroll;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.application.AppsDatabase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.PreRollConfig;

/** Runs the xlet as a player does. */
public class PreRollXletTest {

    @Rule
    public TemporaryFolder disc = new TemporaryFolder();

    /** Writes the config, if any, to the disc and points bluray.vfs.root at it. */
    private void disc(String properties) throws IOException {
        System.setProperty("bluray.vfs.root", disc.getRoot().getPath());
        if (properties != null) {
            // The config is read from this folder under the root set above, and FileWriter
            // replaces any earlier file, so later calls in one test overwrite earlier ones.
            File dir = new File(disc.getRoot(), "BDMV/JAR/89000");
            dir.mkdirs();
            try (FileWriter out = new FileWriter(new File(dir, "preroll.properties"))) {
                out.write(properties);
            }
        }
    }

    /** Starts an xlet on the disc, plays the title, and hands over a new database. */
    private int playThenNewDatabase(String properties, int title) throws IOException {
        disc(properties);
        PreRollXlet xlet = new PreRollXlet();
        xlet.initXlet(new XletContext() { });
        xlet.startXlet();
        // PSR 4 is set before the database event, as the player stub does, so the xlet sees the
        // title that just started.
        RegisterAccess.getInstance().setPSR(4, title);
        AppsDatabase.getAppsDatabase().newDatabase();
        xlet.destroyXlet(true);
        // This is read after destroy: 12 means the xlet jumped to the ending title, and the passed
        // title means it did nothing.
        return RegisterAccess.getInstance().getPSR(4);
    }

    @Test
    public void configReadsBothTitlesOrTheirDefaults() throws IOException {
        disc(null);
        PreRollConfig config = new PreRollConfig();
        assertEquals(-1, config.getPlaybackTitle());
        assertEquals(0, config.getEndingTitle());

        disc("title.playback=5\ntitle.ending=7\n");
        config = new PreRollConfig();
        assertEquals(5, config.getPlaybackTitle());
        assertEquals(7, config.getEndingTitle());

        // Values that don't parse as integers give the same defaults as a missing file.
        disc("title.playback=x\ntitle.ending=y\n");
        config = new PreRollConfig();
        assertEquals(-1, config.getPlaybackTitle());
        assertEquals(0, config.getEndingTitle());
    }

    @Test
    public void playbackTitleJumpsToEndingTitle() throws IOException {
        assertEquals(12, playThenNewDatabase("title.playback=11\ntitle.ending=12\n", 11));
        // The destroyed xlet no longer listens.
        RegisterAccess.getInstance().setPSR(4, 11);
        AppsDatabase.getAppsDatabase().newDatabase();
        assertEquals(11, RegisterAccess.getInstance().getPSR(4));
    }

    @Test
    public void otherTitleOrEndingMinusOneStartsNothing() throws IOException {
        // Title 22 is not the playback title 21, so PSR 4 keeps 22, and an ending of -1 likewise
        // leaves 31.
        assertEquals(22, playThenNewDatabase("title.playback=21\ntitle.ending=23\n", 22));
        assertEquals(31, playThenNewDatabase("title.playback=31\ntitle.ending=-1\n", 31));
    }

    @Test
    public void playTitleMakesItCurrent() {
        PreRollXlet.playTitle(42);
        assertEquals(42, RegisterAccess.getInstance().getPSR(4));
    }
}
