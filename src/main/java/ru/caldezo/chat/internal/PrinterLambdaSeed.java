package ru.caldezo.chat.internal;

/**
 * Lambda group of the orders screen's remembered-state initializers (Function0).
 * kind 29: whether the funnel orders are shown (a Boolean state, off at first; the POS content
 * reads it as showFunnelOrders, the list content toggles it).
 */
public final class PrinterLambdaSeed implements Callback {
    public final int kind;

    public PrinterLambdaSeed(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 29:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalStateException("seed kind " + this.kind);
        }
    }
}
