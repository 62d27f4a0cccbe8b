package ru.caldezo.chat.internal;

/** No alignment lines: the empty map under the name measure results pass it by; {@link EmptyMap#INSTANCE}. */
public class EmptyAlignmentLines extends EmptyMap {
    protected EmptyAlignmentLines() {
    }
}
