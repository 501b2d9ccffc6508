package com.bralazo.speed.ui;

import androidx.activity.ComponentActivity;

import f.r.e0;

import k.s.b.a;
import k.s.c.j_2;
import k.s.c.k_2;

/**
 * Returns the activity's view-model store. It is read at invoke time rather than in the
 * constructor, which can run before onCreate.
 */
public final class ViewModelStoreProvider extends k_2 implements a<e0> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public e0 invoke() {
        e0 viewModelStore = this.activity.getViewModelStore();
        j_2.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
