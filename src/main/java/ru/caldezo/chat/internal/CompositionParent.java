package ru.caldezo.chat.internal;

/**
 * The composition context an embedded view's holder was created in; the holder keeps it for
 * compositions nested in the embedded view (no member of it is called yet).
 */
public interface CompositionParent {
}
