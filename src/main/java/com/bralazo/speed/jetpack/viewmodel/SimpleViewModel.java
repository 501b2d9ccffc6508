/*
 * Holds the SpeedRepository it is built with in a public field for screens such as feedback, and
 * adds no logic.
 */
package com.bralazo.speed.jetpack.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.repository.SpeedRepository;

public final class SimpleViewModel extends ViewModel {
    public SpeedRepository repository;

    public SimpleViewModel(SpeedRepository simpleRepository) {
        super();
        this.repository = simpleRepository;
    }
}
