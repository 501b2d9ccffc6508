package app.ads;

import b.g.b.a.a.j_2;

public class AdCloseCallback extends j_2 {
    public final AdLoadCallback loader;

    public AdCloseCallback(AdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        // Clears the ad reference held by the manager, reached through the loader.
        loader.manager.ad = null;
    }

    @Override
    public void b(b.g.b.a.a.a adError) {

    }

    @Override
    public void c() {
    }
}
