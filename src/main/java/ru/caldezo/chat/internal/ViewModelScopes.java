package ru.caldezo.chat.internal;

import androidx.lifecycle.ViewModelKt;

/** The coroutine scope of a view model (Kotlin's viewModelScope), as the project's scope type; cancelled when the view model is cleared. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope2 viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return new AppCoroutineScope(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    /** The view model's own coroutine scope (kotlin's viewModelScope), cancelled when it is cleared. */
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
