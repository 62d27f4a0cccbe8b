package ru.caldezo.chat.internal;

/**
 * An API call in flight, as a suspended load keeps it across its suspension (ChatLoadContinuation);
 * the call itself is a {@link NetworkCall}, whose name this extends.
 */
public interface CallHandle<T> extends NetworkCall<T> {
}
