package ru.caldezo.chat.internal;

/** The coroutine scope of a view model (viewModelScope), under the name the checkout and form actions use; see {@link ViewModelScopes}. */
public final class ByteReader {
    private ByteReader() {
    }

    public static CoroutineScope2 viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }
}
