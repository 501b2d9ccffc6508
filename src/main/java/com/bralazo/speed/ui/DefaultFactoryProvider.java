/*
 * Supplies an activity's default view-model factory as a no-argument Kotlin function, for use as
 * ViewModelLazy's factory producer. The factory is fetched on each invoke, not stored, so an
 * override such as Hilt's in a subclass is the one returned.
 */
package com.bralazo.speed.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFactoryProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
