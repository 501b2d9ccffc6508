/*
 * A Hilt view-model factory: create ignores the SavedStateHandle and builds a new SimpleViewModel
 * around a SpeedRepository taken from the provider.
 */
package app.network.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.network.repository.SpeedRepository;

import javax.inject.Provider;

/**
 * Creates the SimpleViewModel with the repository from its provider.
 */
public final class SimpleViewModel_AssistedFactory implements ViewModelAssistedFactory<com.bralazo.speed.jetpack.viewmodel.SimpleViewModel> {
    /**
     * The provider is kept rather than a repository, so nothing is fetched until create runs.
     */
    public final Provider<SpeedRepository> repositoryProvider;

    public SimpleViewModel_AssistedFactory(Provider<SpeedRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.bralazo.speed.jetpack.viewmodel.SimpleViewModel create(SavedStateHandle handle) {
        // Each create asks the provider again and returns a new view model.
        return new com.bralazo.speed.jetpack.viewmodel.SimpleViewModel(repositoryProvider.get());
    }
}
