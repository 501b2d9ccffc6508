package com.bralazo.speed.jetpack.viewmodel;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import app.ad.splash.SpreadAdCoroutine;

import app.network.repository.SettingsRepository;

import com.bralazo.speed.ui.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdViewModel extends ViewModel {
    public SettingsRepository repository;

    public AdViewModel(SettingsRepository splashRepository) {
        super();
        this.repository = splashRepository;
    }

    /**
     * Asks the server for the ad supply and, on the splash's main thread, applies it: the splash ad
     * or the delayed start (see SpreadAdCoroutine).
     */
    public void requestSpreadAd(SplashActivity activity) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SpreadAdCoroutine(activity, null));
    }
}
