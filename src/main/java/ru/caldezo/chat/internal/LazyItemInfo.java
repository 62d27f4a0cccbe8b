package ru.caldezo.chat.internal;

/** A laid-out item of a lazy list, as the pinned/visible item search reads it: its index. */
public interface LazyItemInfo {
    int getIndex();
}
