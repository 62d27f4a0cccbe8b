package ru.caldezo.chat.internal;

/** The view-model store owner the composition provides; every name screens use for it. */
public interface ViewModelOwner extends StoreOwner {
}
