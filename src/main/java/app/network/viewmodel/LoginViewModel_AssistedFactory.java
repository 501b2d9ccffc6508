/*
 * A Hilt view-model factory: create ignores the SavedStateHandle and builds a new LoginViewModel
 * around a UserRepository taken from the provider.
 */
package app.network.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.network.repository.UserRepository;

import javax.inject.Provider;

/**
 * Creates the LoginViewModel with the repository from its provider.
 */
public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<com.bralazo.speed.jetpack.viewmodel.LoginViewModel> {
    /**
     * The provider is kept rather than a repository, so nothing is fetched until create runs.
     */
    public final Provider<UserRepository> repositoryProvider;

    public LoginViewModel_AssistedFactory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.bralazo.speed.jetpack.viewmodel.LoginViewModel create(SavedStateHandle handle) {
        // Each create asks the provider again and returns a new view model.
        return new com.bralazo.speed.jetpack.viewmodel.LoginViewModel(repositoryProvider.get());
    }
}
