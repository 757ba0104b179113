// Stand-in for the Blu-ray player's BD-J API.
package javax.tv.service.selection;

import javax.tv.xlet.XletContext;

import org.bluray.ti.selection.TitleContext;

/** Gives an xlet the player's title context. */
public class ServiceContextFactory {

    private static final ServiceContextFactory FACTORY = new ServiceContextFactory();

    private final TitleContext titleContext = new TitleContext();

    public static ServiceContextFactory getInstance() {
        return FACTORY;
    }

    public TitleContext getServiceContext(XletContext ctx) {
        return titleContext;
    }
}
