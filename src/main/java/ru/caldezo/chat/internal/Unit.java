package ru.caldezo.chat.internal;

/**
 * The app's Unit: the one value a function returns when it has nothing to return. UnitValue,
 * UnitResult and c57 are the same value under other names and extend this class; every instance
 * equals every other, so which name a caller reads does not matter.
 */
public class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    protected Unit() {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Unit;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
