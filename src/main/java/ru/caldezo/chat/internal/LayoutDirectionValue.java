package ru.caldezo.chat.internal;

/**
 * The layout direction that composables read from the locals (Compose's LayoutDirection): left to
 * right or right to left.
 */
public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
