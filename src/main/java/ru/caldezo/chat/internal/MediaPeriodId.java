package ru.caldezo.chat.internal;

/** Identifies a media period: the uid of its period in the timeline and its window's sequence number. */
public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId id = (MediaPeriodId) other;
        return this.windowSequenceNumber == id.windowSequenceNumber && java.util.Objects.equals(this.periodUid, id.periodUid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.periodUid) * 31 + Long.hashCode(this.windowSequenceNumber);
    }
}
