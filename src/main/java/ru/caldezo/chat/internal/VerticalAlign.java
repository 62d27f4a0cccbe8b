package ru.caldezo.chat.internal;

/** A vertical alignment under the name the catalog and chat composables declare; VerticalAlignment is it. */
public interface VerticalAlign {
}
