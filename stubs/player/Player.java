// Stand-in for a Blu-ray player: it loads PreRollXlet from a disc folder and plays titles.
package player;

import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;
import org.dvb.application.AppsDatabase;

import com.lormevio.preroll.PreRollXlet;

/**
 * Arguments: the disc folder, then the numbers of the titles to play, in order. Each title that
 * starts brings a new application database.
 */
public class Player {

    public static void main(String[] args) {
        System.setProperty("bluray.vfs.root", args[0]);
        PreRollXlet xlet = new PreRollXlet();
        XletContext context = new XletContext() { };
        xlet.initXlet(context);
        xlet.startXlet();
        TitleContext titles = ServiceContextFactory.getInstance().getServiceContext(context);
        for (int i = 1; i < args.length; i++) {
            titles.start(new Title(Integer.parseInt(args[i])), true);
            AppsDatabase.getAppsDatabase().newDatabase();
        }
        xlet.destroyXlet(true);
    }
}
