package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/** Factory of the lazy child serializers some serializable classes keep in a LazyRef[]. */
public final class AlgorithmHolder2 {
    private AlgorithmHolder2() {
    }

    /** A lazy value made by initializer on first use, locked as mode says (kotlin's lazy(mode, ...)). */
    public static LazyRef lazy(SafetyMode mode, Function0<?> initializer) {
        return Assertions.createLazy(mode, initializer);
    }
}
