package ru.caldezo.chat.internal;

/** The coroutine scope of a view model (viewModelScope), under the name the chat actions use; see {@link ViewModelScopes}. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope2 scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }
}
