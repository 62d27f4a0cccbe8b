package ru.caldezo.chat.internal;

/** How many appointments a colour marker of a day stands for: one, two, or three and more. */
public enum GroupKind {
    Single,
    Pair,
    Many
}
