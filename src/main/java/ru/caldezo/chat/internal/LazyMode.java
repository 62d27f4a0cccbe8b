package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;

/**
 * How a lazy value guards its initializer, by the names of kotlin's LazyThreadSafetyMode, which
 * does the work (LazyFactory maps each to it).
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public LazyThreadSafetyMode toKotlin() {
        return LazyThreadSafetyMode.valueOf(name());
    }
}
