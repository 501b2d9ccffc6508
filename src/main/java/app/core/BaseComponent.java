package app.core;

import app.ad.splash.ActivityComponent;
import app.ad.splash.FragmentComponent;
import app.ad.splash.SplashLauncher;

import g.a.a.b.b.a;

/**
 * Base type combining the activity-level component interfaces.
 */
public abstract class BaseComponent implements ActivityComponent, FragmentComponent, SplashLauncher,
        a, g.a.b.a {

}
