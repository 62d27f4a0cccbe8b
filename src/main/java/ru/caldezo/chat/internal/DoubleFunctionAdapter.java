/*
 * Adapts a Callback0 to DoubleUnaryOperator by passing the input to invoke and converting the
 * Number result back to double; both kind branches run identical code.
 */
package ru.caldezo.chat.internal;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Callback0 function;

    public DoubleFunctionAdapter(int kind, Callback0 callback0) {
        this.kind = kind;
        this.function = callback0;
    }

    @Override
    public final double applyAsDouble(double d) {
        int kind = this.kind;
        Callback0 callback0 = this.function;
        switch (kind) {
            case 0:
                // A non-Number result throws ClassCastException, and a null result throws
                // NullPointerException.
                return ((Number) callback0.invoke(d)).doubleValue();
            default:
                return ((Number) callback0.invoke(d)).doubleValue();
        }
    }
}
