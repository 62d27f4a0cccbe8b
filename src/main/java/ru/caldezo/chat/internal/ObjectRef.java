package ru.caldezo.chat.internal;

/** A mutable cell a lambda and its enclosing code share (Kotlin's Ref.ObjectRef). */
public final class ObjectRef {
    public Object element;
}
