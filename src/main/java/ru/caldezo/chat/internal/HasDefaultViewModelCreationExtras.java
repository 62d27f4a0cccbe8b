package ru.caldezo.chat.internal;

/** An owner with default creation extras, as the event detail and devices screens check for; see {@link ViewModelStoreOwnerExtras}. */
public interface HasDefaultViewModelCreationExtras {
    CreationExtras getDefaultViewModelCreationExtras();
}
