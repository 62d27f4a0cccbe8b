package ru.caldezo.chat.internal;

/**
 * The base of the app's view models: an androidx ViewModel (so Kotlin's viewModelScope works on
 * it), kept in a {@link ViewModelStore} per screen and cleared with it. {@link ga7} is another name.
 */
public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
    protected ViewModelBase() {
    }
}
