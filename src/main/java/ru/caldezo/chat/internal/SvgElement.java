package ru.caldezo.chat.internal;

/**
 * An element of a vector image that is not drawn where it stands but only through a reference
 * (a clip path); it names its tag like every element.
 */
public interface SvgElement {
    String getElementType();
}
