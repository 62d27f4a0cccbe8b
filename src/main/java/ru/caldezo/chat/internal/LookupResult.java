package ru.caldezo.chat.internal;

import java.io.Serializable;

/**
 * Two values as one, like kotlin.Pair: callers read the fields first and second. kotlin.Pair is
 * final and keeps its fields private, so this class holds its own; equals, hashCode and toString
 * follow kotlin.Pair. ValuePair is the same thing under another name and extends it.
 */
public class LookupResult implements Serializable {
    public final Object first;
    public final Object second;

    public LookupResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupResult)) {
            return false;
        }
        LookupResult pair = (LookupResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.first, pair.first)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31
                + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
