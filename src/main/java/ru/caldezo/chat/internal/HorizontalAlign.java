package ru.caldezo.chat.internal;

/** A horizontal alignment under the name the catalog and chat composables declare; HorizontalAlignment is it. */
public interface HorizontalAlign {
}
