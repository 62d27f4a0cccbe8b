package ru.caldezo.chat.internal;

/** Type of the composer's "nothing remembered here yet" sentinel; see {@link Base64Codec#EMPTY}. */
public interface EmptyMarker {
}
