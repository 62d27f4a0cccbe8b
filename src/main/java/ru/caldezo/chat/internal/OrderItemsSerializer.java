package ru.caldezo.chat.internal;

/**
 * Callbacks without captured values, by kind. Kind 16: does nothing (the default onDismiss of
 * CalendarScreen and the click of the connection chip, which only shows the status).
 */
public final class OrderItemsSerializer implements Callback0, Callback {
    private final int kind;

    public OrderItemsSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (this.kind) {
            case 16:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("callback kind " + this.kind);
        }
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }
}
