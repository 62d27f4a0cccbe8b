package ru.caldezo.chat.internal;

/**
 * A one-argument function that calls a two-argument function with a bound first value, by kind.
 * Kind 27: a calendar item's tap, calling onTap with the item's CalendarEntry and the tap's argument.
 */
public final class BoundLambda implements xl2 {
    private final lm2 function;
    private final int kind;
    private final Object bound;

    public BoundLambda(lm2 function, int kind, Object bound) {
        this.function = function;
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public Object b(Object argument) {
        switch (kind) {
            case 27:
                return function.l(bound, argument);
            default:
                throw new IllegalStateException("No bound lambda of kind " + kind);
        }
    }
}
