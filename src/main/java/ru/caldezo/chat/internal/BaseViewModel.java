package ru.caldezo.chat.internal;

/** Another name of the app's view model base ({@link ViewModelBase}), as the catalog menu view model calls it. */
public abstract class BaseViewModel extends ViewModelBase {
    protected BaseViewModel() {
    }
}
