package ru.caldezo.chat.internal;

/**
 * A one-argument callback handed where the create-customer form keeps it as a {@link Callback}
 * and calls it with a value (the phone to check, the customer to open); called without one, it
 * passes null.
 */
public final class FormValueCallback implements Callback, kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.functions.Function1<Object, ?> target;

    public FormValueCallback(kotlin.jvm.functions.Function1 target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }

    @Override
    public Object invoke() {
        return target.invoke(null);
    }
}
