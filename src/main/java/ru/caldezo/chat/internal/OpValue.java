package ru.caldezo.chat.internal;

import java.time.LocalTime;

/**
 * A value edit of the calendar's create form (ChatState), by kind: 20 sets the start time
 * (LocalTime), 21 the duration in minutes (Integer; null drops the choice).
 */
public final class OpValue implements Transform {
    private final int kind;
    private final Object value;

    public OpValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        ChatState draft = (ChatState) argument;
        switch (kind) {
            case 20:
                return ChatState.copy(draft, (LocalTime) value, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, OpString.KEEP & ~2);
            case 21:
                return ChatState.copy(draft, null, null, null, null, null, null, null, null, (Integer) value, null, null, null, false,
                        null, OpString.KEEP & ~512);
            default:
                throw new IllegalStateException("OpValue kind " + kind);
        }
    }
}
