package ru.caldezo.chat.internal;

/** A box alignment under the name the catalog photo cards declare; BoxAlignment is it. */
public interface BoxAlign extends AlignmentRef {
}
