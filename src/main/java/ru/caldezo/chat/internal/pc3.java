package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode's constants under an obfuscated name (an enum can't be extended). */
public final class pc3 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private pc3() {
    }
}
