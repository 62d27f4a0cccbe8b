package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Shared functions of ChatUtils2: failure helpers, and by kind a function object. Kind 15: the
 * alignment of Arrangement.spacedBy(space, Alignment.Top/Start): given the free space and the
 * layout direction, it places the group at offset 0.
 */
public final class SharedFunctions implements Function2<Object, Object, Object> {
    private final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        switch (kind) {
            case 15:
                return Integer.valueOf(0);
            default:
                throw new IllegalStateException("function kind " + kind);
        }
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A state the code cannot handle (e.g. an AAC channel configuration of 0). */
    public static void unexpectedState() {
        throw new IllegalStateException("Unexpected state");
    }
}
