package ru.caldezo.chat.internal;

/** A source of press/drag interactions that a toggleable or scrollable element may share (MutableInteractionSource). */
public interface InteractionSourceRef {
}
