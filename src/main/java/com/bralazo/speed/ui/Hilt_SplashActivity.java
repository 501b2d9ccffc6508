/*
 * Adds Hilt injection to the splash screen, which extends the Pangle splash base rather than
 * BaseActivity. The component manager is made lazily and once, guarded by double-checked locking.
 * SplashActivity is injected before the Pangle base's onCreate runs, so injected members exist
 * during that setup. View models come from Hilt's activity factory when one is available.
 */
package com.bralazo.speed.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ad.splash.SplashActivity_GeneratedInjector;

import com.tornadov.advert.PangleSplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends PangleSplashActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Only the first caller creates the manager; volatile publishes it fully to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Without a Hilt factory, the inherited default is returned.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
