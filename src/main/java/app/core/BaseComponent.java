package app.core;

import app.ad.splash.FadeBackActivity_GeneratedInjector;
import app.ad.splash.LoginActivity_GeneratedInjector;
import app.ad.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type combining the activity-level component interfaces.
 */
public abstract class BaseComponent implements FadeBackActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {

}
