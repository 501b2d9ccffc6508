package app.ads;

import com.bralazo.speed.AppApplication;

public class AdManager {
    /**
     * Null until AdLoadCallback stores one, and reset to null by AdCloseCallback.
     */
    public b.g.b.a.a.s.a ad = null;
    public b.g.b.a.a.s.a.a_2 loader;
    public final AppApplication app;


    public AdManager(AppApplication app) {
        this.app = app;
    }


}
