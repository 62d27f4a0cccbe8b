package ru.caldezo.chat.internal;

/** Kind 6: an option of a dropdown of chips: passes the option to the select callback and closes the dropdown. */
public final class CapturedAction implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public CapturedAction(Object first, Object second, Object third, int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("CapturedAction kind " + kind);
        }
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((kotlin.jvm.functions.Function1<Object, ?>) first).invoke(second);
        ((MutableState) third).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
