/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (its 1.0.0-alpha releases, which the app's hand-kept
 * Hilt component was generated for, are not served): creates one view model from its SavedStateHandle.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
