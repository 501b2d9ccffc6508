/*
 * Holds the UserRepository it is built with in a public field for screens to use, and adds no
 * logic.
 */
package com.bralazo.speed.jetpack.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.repository.UserRepository;

public final class LoginViewModel extends ViewModel {
    public UserRepository repository;

    public LoginViewModel(UserRepository loginservice) {
        super();
        this.repository = loginservice;
    }
}
