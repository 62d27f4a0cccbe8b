package ru.caldezo.chat.internal;

/**
 * An owner with default creation extras, as the orders screen checks for; every
 * {@link ViewModelStoreOwnerExtras} is one.
 */
public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
