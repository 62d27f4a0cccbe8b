package ru.caldezo.chat.internal;

/**
 * An element of a vector drawable's tree; getElementType is its element name ("group" for
 * VectorGroup).
 */
public abstract class VectorElement {
    public abstract String getElementType();
}
