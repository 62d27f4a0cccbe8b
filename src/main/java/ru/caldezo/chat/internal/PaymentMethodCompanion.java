package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of PaymentMethodOption: gives its serializer, as the API layer looks it up.
 */
public final class PaymentMethodCompanion {
    public KSerializer<PaymentMethodOption> serializer() {
        return PaymentMethodOptionDescriptor.INSTANCE;
    }
}
