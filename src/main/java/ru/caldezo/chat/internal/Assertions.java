package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Checks of the readers and views, and the factories of lazy values and composition locals. */
public final class Assertions {
    private Assertions() {
    }

    /** Fails with IllegalStateException when the condition is false. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Same as check: the object's state must allow the call. */
    public static void checkState(boolean condition) {
        check(condition);
    }

    /** Fails unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** A lazy value made by initializer on first use, locked as mode says (kotlin's lazy(mode, ...)). */
    public static LazyValue lazy(SafetyMode mode, Function0<?> initializer) {
        return new LazyValue(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    /** Same as lazy, as a LazyRef (a LazyValue too), since some childSerializers arrays are LazyRef[]. */
    public static LazyRef createLazy(SafetyMode mode, Function0<?> initializer) {
        return new LazyRef(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    /** A composition local whose default comes from factory when nothing provides a value. */
    public static ProvidableLocal register(Function0<?> factory) {
        return new ProvidableLocal(factory);
    }
}
