/*
 * Provides the Application base that owns the app component: a manager creates the AppComponent
 * from a context module wrapping this application. onCreate fetches that component and injects the
 * application into it before the platform's own onCreate runs.
 */
package app.core;

import android.app.Application;

import com.bralazo.speed.AppApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that creates the component and injects the application on start.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * ApplicationComponentManager calls the supplier on the first generatedComponent() call and
     * returns that same component after that.
     */
    public final ApplicationComponentManager component = new ApplicationComponentManager(
        new ComponentSupplier() {
            @Override
            public Object get() {
                // Passes this application as the context for the context module that
                // getActivityViewModelFactory reads later.
                return new AppComponentBuilder()
                        .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                        .build();
            }
        });

    @Override
    public final Object generatedComponent() {
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {

        ((ApplicationInjector) this.component.generatedComponent()).injectApplication((AppApplication) this);
        // The component is created and the application injected before Application.onCreate runs.
        super.onCreate();
    }
}
