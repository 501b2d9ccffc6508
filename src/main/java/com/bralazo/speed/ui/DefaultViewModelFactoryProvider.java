package com.bralazo.speed.ui;

import androidx.activity.ComponentActivity;

import f.r.d0;

import k.s.b.a;
import k.s.c.j_2;
import k.s.c.k_2;

/**
 * Hands out the activity's default view-model factory. It is fetched at invoke time because this
 * provider can be created before the activity is attached.
 */
public final class DefaultViewModelFactoryProvider extends k_2 implements a<d0.b_2> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public d0.b_2 invoke() {
        d0.b_2 defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        j_2.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
