package app.core;

import android.app.Application;

import com.bralazo.speed.AppApplication;

/**
 * Application base that creates the component and injects the application on start.
 */
public abstract class BaseApplication extends Application implements g.a.b.b_2 {
    public final g.a.a.b.c.c component = new g.a.a.b.c.c(
        new g.a.a.b.c.d() {
        });

    /**
     * The component is always the one created with this application.
     */
    @Override
    public final Object c() {
        return this.component.c();
    }

    /**
     * Injection runs before super.onCreate. A component that is not an ApplicationInjector throws
     * ClassCastException here.
     */
    @Override
    public void onCreate() {

        ((ApplicationInjector) this.component.c()).injectApplication((AppApplication) this);
        super.onCreate();
    }
}
