package ru.caldezo.chat.internal;

/**
 * PaymentMethodOption's generated serializer (PaymentMethodOptionDescriptor) under the app's
 * KSerializer name, as PaymentMethodOptionCompanion hands it out; every call goes to it.
 */
public final class PaymentMethodOptionSerializer extends BuiltinSerializer<PaymentMethodOption> {
    public static final PaymentMethodOptionSerializer INSTANCE = new PaymentMethodOptionSerializer();

    private PaymentMethodOptionSerializer() {
        super(PaymentMethodOptionDescriptor.INSTANCE);
    }
}
