package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The payment methods on offer ("payments", a list of PaymentMethodOption), read and written by
 * PaymentsSerializer. An absent list is the empty list.
 */
@Serializable2
public final class Payments {
    /** Child serializers made on first use, by element index. */
    public static final i93[] childSerializers = {
            new i93(kotlin.LazyThreadSafetyMode.PUBLICATION,
                    () -> new KSerializerView<>(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(PaymentMethodOptionDescriptor.INSTANCE)))};

    public final List payments;

    /** seen has bit 1 when "payments" was read. */
    public Payments(int seen, List payments) {
        this.payments = (seen & 1) == 0 ? f82.j : payments;
    }
}
