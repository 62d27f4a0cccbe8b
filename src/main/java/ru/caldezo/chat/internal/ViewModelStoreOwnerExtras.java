package ru.caldezo.chat.internal;

/**
 * An owner that has a default factory and default creation extras
 * (HasDefaultViewModelProviderFactory), under all the names the screens check for.
 */
public interface ViewModelStoreOwnerExtras extends HasDefaultViewModelCreationExtras, DefaultExtrasOwner,
        HasDefaultViewModelProviderFactory {
    @Override
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
