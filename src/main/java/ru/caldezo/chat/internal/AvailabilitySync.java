package ru.caldezo.chat.internal;

/**
 * The local availability-sync mark of a catalog item (a pending availability change not yet sent;
 * see PendingAvailability). Not serialized; nothing reads a member of it yet.
 */
public final class AvailabilitySync {
}
