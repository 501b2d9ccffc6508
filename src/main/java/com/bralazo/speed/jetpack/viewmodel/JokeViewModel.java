/*
 * Feeds screens a list of jokes through a LiveData they observe. requestJokes launches a
 * JokeCoroutine in the view-model scope and passes it only that LiveData, so a pending request is
 * cancelled when the view model is cleared.
 */
package com.bralazo.speed.jetpack.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.network.repository.JokeCoroutine;
import app.network.repository.SpeedRepository;

import com.bralazo.speed.jetpack.data.JokeResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class JokeViewModel extends ViewModel {
    public SpeedRepository repository;
    /**
     * Has no value until the first reply arrives, so observers get nothing before then.
     */
    public final MutableLiveData<JokeResponse> jokes = new MutableLiveData<>();

    public JokeViewModel(SpeedRepository simpleRepository) {
        super();
        this.repository = simpleRepository;
    }

    /** Asks the server for the jokes; the answer is posted to jokes. */
    public void requestJokes() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new JokeCoroutine(jokes, null));
    }
}
