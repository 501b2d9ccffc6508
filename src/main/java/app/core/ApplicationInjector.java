package app.core;

import com.bralazo.speed.AppApplication;

/**
 * Injects the application instance.
 */
public interface ApplicationInjector {

    /**
     * Called from BaseApplication.onCreate before super.onCreate, once per application start.
     */
    void injectApplication(AppApplication approductApplication);

}
