package ru.caldezo.chat.internal;

/**
 * What has been read of a NAL unit's slice header: whether its type is known and whether the
 * header was read to its end.
 */
public final class NalHeaderData {
    public boolean hasType;
    public boolean isComplete;
}
