package ru.caldezo.chat.internal;

/** A {@link ViewModelStoreOwner} under the name the channel and settings screens use. */
public interface StoreOwner extends ViewModelStoreOwner {
}
