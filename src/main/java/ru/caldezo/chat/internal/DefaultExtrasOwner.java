package ru.caldezo.chat.internal;

/** An owner with default creation extras, as the login, staff and customer screens check for; see {@link ViewModelStoreOwnerExtras}. */
public interface DefaultExtrasOwner {
    ViewModelExtras getDefaultViewModelCreationExtras();
}
