package ru.caldezo.chat.internal;

import java.util.Set;

/** The status codes an orders funnel stage takes in (kotlin's setOf for the stage's codes). */
public final class StageSets {
    private StageSets() {
    }

    /** The read-only set of the one code. */
    public static Set of(String code) {
        return kotlin.collections.SetsKt.setOf(code);
    }
}
