package com.bralazo.speed.jetpack.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.repository.SettingsRepository;

public final class AdViewModel extends ViewModel {
    public SettingsRepository repository;

    public AdViewModel(SettingsRepository splashRepository) {
        super();
        this.repository = splashRepository;
    }
}
