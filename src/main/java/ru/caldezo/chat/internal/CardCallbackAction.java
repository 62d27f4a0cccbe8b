package ru.caldezo.chat.internal;

/** Kind 0: passes a customer's card (the duplicate found) to a callback (opening the customer). */
public final class CardCallbackAction implements Callback0 {
    private final Object callback;
    private final CustomerCard card;

    public CardCallbackAction(Object callback, int kind, CustomerCard card) {
        if (kind != 0) {
            throw new IllegalArgumentException("CardCallbackAction kind " + kind);
        }
        this.callback = callback;
        this.card = card;
    }

    @Override
    public Object invoke(Object ignored) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(card);
    }
}
