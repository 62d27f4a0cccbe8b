package ru.caldezo.chat.internal;

/**
 * Unit under the name UnitResult (see Unit).
 */
public final class UnitResult extends Unit {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult instance = INSTANCE;

    private UnitResult() {
    }
}
