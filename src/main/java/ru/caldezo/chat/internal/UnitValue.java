package ru.caldezo.chat.internal;

/**
 * Unit under the name UnitValue (see Unit).
 */
public final class UnitValue extends Unit {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }
}
