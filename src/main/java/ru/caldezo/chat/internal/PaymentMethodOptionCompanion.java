/*
 * Gives callers the single shared PaymentMethodOption serializer instance.
 */
package ru.caldezo.chat.internal;

public final class PaymentMethodOptionCompanion {
    public final Serializer serializer() {
        return PaymentMethodOptionSerializer.INSTANCE;
    }
}
