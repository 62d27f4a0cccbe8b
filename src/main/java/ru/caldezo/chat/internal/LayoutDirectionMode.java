package ru.caldezo.chat.internal;

/** The direction a popup's content is laid out in. */
public enum LayoutDirectionMode {
    Ltr,
    Rtl
}
