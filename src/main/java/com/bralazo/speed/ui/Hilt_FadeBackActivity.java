/*
 * Adds Hilt injection to the feedback screen. The activity component manager is created lazily,
 * once, with double-checked locking. FadeBackActivity is injected before BaseActivity.onCreate
 * runs, so injected fields are ready once a subclass's super.onCreate returns. The default
 * view-model factory comes from Hilt when it supplies one.
 */
package com.bralazo.speed.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ad.splash.FadeBackActivity_GeneratedInjector;


import com.bralazo.speed.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FadeBackActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // volatile together with the second null check under the lock means two threads never
        // build two managers.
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
        ((FadeBackActivity_GeneratedInjector) generatedComponent()).injectFadeBackActivity((FadeBackActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the inherited default factory when Hilt returns none.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
