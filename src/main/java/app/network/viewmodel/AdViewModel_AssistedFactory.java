/*
 * A Hilt view-model factory: create ignores the SavedStateHandle and builds a new AdViewModel
 * around a SettingsRepository taken from the provider.
 */
package app.network.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.network.repository.SettingsRepository;

import javax.inject.Provider;

/**
 * Creates the AdViewModel with the repository from its provider.
 */
public final class AdViewModel_AssistedFactory implements ViewModelAssistedFactory<com.bralazo.speed.jetpack.viewmodel.AdViewModel> {
    /**
     * The provider is kept rather than a repository, so nothing is fetched until create runs.
     */
    public final Provider<SettingsRepository> repositoryProvider;

    public AdViewModel_AssistedFactory(Provider<SettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.bralazo.speed.jetpack.viewmodel.AdViewModel create(SavedStateHandle handle) {
        // Each create asks the provider again and returns a new view model.
        return new com.bralazo.speed.jetpack.viewmodel.AdViewModel(repositoryProvider.get());
    }
}
