package ru.caldezo.chat.internal;

/** A MutableStateFlow under its obfuscated name: h is compareAndSet, j is updateState. */
public interface ld6 extends StateHolder, kotlinx.coroutines.flow.MutableStateFlow {

    default boolean h(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default boolean j(Object expect, Object update) {
        return updateState(expect, update);
    }
}
