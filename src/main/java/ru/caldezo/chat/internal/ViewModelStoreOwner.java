package ru.caldezo.chat.internal;

/**
 * What keeps view models for a scope (ViewModelStoreOwner): a navigation back stack entry or the
 * activity. {@link StoreOwner} and {@link ViewModelOwner} are the other names screens use.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
