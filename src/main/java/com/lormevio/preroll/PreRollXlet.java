/*
 * Plays a configured ending title when the disc's application database is rebuilt, but only while
 * the title recorded as current in player status register 4 equals the configured playback title.
 * startXlet builds the PreRollConfig and then registers for database events, and pauseXlet and
 * destroyXlet unregister. newDatabase reads both titles from that config, checks the register, and
 * hands the ending title to the static playTitle. playTitle takes its service context from the
 * XletContext stored by initXlet.
 */
package com.lormevio.preroll;

import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;
import org.dvb.application.AppsDatabase;
import org.dvb.application.AppsDatabaseEvent;
import org.dvb.application.AppsDatabaseEventListener;

import unnamed.PreRollConfig;

public class PreRollXlet implements Xlet, AppsDatabaseEventListener {

    private PreRollConfig config;
    /**
     * Static so that the static playTitle can reach it; it holds null until initXlet has run.
     */
    private static XletContext xletContext;

    @Override
    public void initXlet(XletContext ctx) {
        PreRollXlet.xletContext = ctx;
    }

    @Override
    public void startXlet() {
        System.out.println("Starting PreRollXlet");

        // The config is built before the listener is added, so newDatabase never reads a null
        // config.
        config = new PreRollConfig();

        AppsDatabase.getAppsDatabase().addListener(this);
    }

    @Override
    public void pauseXlet() {
        AppsDatabase.getAppsDatabase().removeListener(this);
    }

    @Override
    public void destroyXlet(boolean unconditional) {
        System.out.println("Destroying PreRollXlet");
        AppsDatabase.getAppsDatabase().removeListener(this);
    }

    @Override
    public void newDatabase(AppsDatabaseEvent e) {
        int startingTitle = config.getPlaybackTitle();

        // The config returns -1 when the playback key is absent or unparsable, or when the file
        // could not be read.
        if (startingTitle != -1 && matchesPsr(startingTitle)) {
            int endingTitle = config.getEndingTitle();
            // The config defaults a missing ending title to 0, not -1, so this check skips
            // playback only when the file itself holds -1.
            if (endingTitle != -1) {
                playTitle(endingTitle);
            }
        }
    }

    public static void playTitle(int title){
        try {
            SIManager siManager = SIManager.createInstance();
            // The locator names the title by its number only and gives no disc identifier.
            BDLocator locator = new BDLocator(null, title, -1);
            Title titleInfo = (Title)siManager.getService(locator);
            TitleContext titleContext = (TitleContext) ServiceContextFactory.getInstance().getServiceContext(xletContext);

            titleContext.start(titleInfo, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private boolean matchesPsr(int startingTitle) {
        // PSR 4 holds the number of the current title
        int psr4 = RegisterAccess.getInstance().getPSR(4);

        System.out.println(psr4);

        if (psr4 == startingTitle) {
            return true;
        }

        return false;
    }

    @Override
    public void entryAdded(AppsDatabaseEvent e) { }

    @Override
    public void entryChanged(AppsDatabaseEvent e) { }

    @Override
    public void entryRemoved(AppsDatabaseEvent e) { }
}
