package com.bralazo.speed.jetpack.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.repository.SpeedRepository;

public final class JokeViewModel extends ViewModel {
    public JokeViewModel(SpeedRepository simpleRepository) {
        super();
    }

}
