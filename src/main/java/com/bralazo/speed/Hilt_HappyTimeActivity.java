package com.bralazo.speed;

import androidx.lifecycle.ViewModelProvider;

import com.bralazo.speed.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Joins the jokes screen to the app component, whose view-model factory makes its JokeViewModel.
 * The screen has no injected fields.
 */
public abstract class Hilt_HappyTimeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // made on first use: it needs the attached activity
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }
}
