package ru.caldezo.chat.internal;

/** Kind 2: passes a state holder's current value (the phone typed) to a callback (the phone check). */
public final class ValueCallbackAction implements Callback0 {
    private final Object callback;
    private final StateHolder holder;

    public ValueCallbackAction(Object callback, StateHolder holder, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("ValueCallbackAction kind " + kind);
        }
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object ignored) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(holder.getValue());
    }
}
