/*
 * The chainable setter stores the module, and build hands that module and the builder itself to
 * the AppComponent constructor.
 */
package app.core;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the AppComponent from the application context module.
 */
public final class AppComponentBuilder {
    /**
     * Holds null until the setter runs.
     */
    private ApplicationContextModule applicationContextModule;

    public AppComponentBuilder applicationContextModule(ApplicationContextModule module) {
        this.applicationContextModule = module;
        return this;
    }

    public AppComponent build() {
        // Each call makes a new component from the current module.
        return new AppComponent(applicationContextModule, this);
    }
}
