package app.core;

import app.ad.splash.ActivityComponent;
import app.ad.splash.FragmentComponent;
import app.ad.splash.SplashLauncher;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type combining the activity-level component interfaces.
 */
public abstract class BaseComponent implements ActivityComponent, FragmentComponent, SplashLauncher,
        dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {

}
