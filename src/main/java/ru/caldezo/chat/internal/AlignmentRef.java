package ru.caldezo.chat.internal;

/** A two-dimensional (box) alignment as ChatUtils2.AlignedBox takes it; BoxAlignment is it. */
public interface AlignmentRef {
}
