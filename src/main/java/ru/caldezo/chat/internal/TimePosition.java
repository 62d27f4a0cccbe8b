/*
 * An immutable pair of a time in microseconds and a position, with a ZERO constant and
 * field-by-field equality.
 */
package ru.caldezo.chat.internal;

public final class TimePosition {

    public static final TimePosition ZERO = new TimePosition(0, 0);
    public final long timeUs;
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = false;
        if (this == obj) {
            b = true;
        } else if (obj != null && TimePosition.class == obj.getClass()) {
            TimePosition other = (TimePosition) obj;
            if (this.timeUs == other.timeUs && this.position == other.position) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to int before mixing. For example, a timeUs of 4294967301 hashes
        // like 5.
        return ((int) this.timeUs * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[timeUs=");
        builder.append(this.timeUs);
        builder.append(", position=");
        return HashCodeHelper.appendWithSuffix(this.position, "]", builder);
    }
}
