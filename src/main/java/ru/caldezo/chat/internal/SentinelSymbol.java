package ru.caldezo.chat.internal;

/** Another name of the composer's empty-slot sentinel type; see {@link Base64Codec#EMPTY}. */
public interface SentinelSymbol extends EmptyMarker {
}
