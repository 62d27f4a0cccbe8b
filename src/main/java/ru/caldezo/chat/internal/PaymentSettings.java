package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.MissingFieldException;

/**
 * A store's payment settings (enabled_payment_methods, one_tap_create, delivery_enabled), read and
 * written by PaymentSettingsSerializer. All three elements are required.
 */
@Serializable2
public final class PaymentSettings {
    /** Child serializers made on first use, by element index; only the method list has one. */
    public static final LazyValue[] childSerializers = {
            new LazyValue(kotlin.LazyThreadSafetyMode.PUBLICATION,
                    () -> new KSerializerView<>(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))),
            null, null};

    /** The serial name and element names of PaymentSettingsSerializer's descriptor. */
    private static final String SERIAL_NAME = "ru.caldezo.chat.internal.dr6";
    private static final String[] ELEMENT_NAMES = {"enabled_payment_methods", "one_tap_create", "delivery_enabled"};

    public final List enabledPaymentMethods;
    public final boolean oneTapCreate;
    public final boolean deliveryEnabled;

    /** seen has bit 1 for enabled_payment_methods, 2 one_tap_create, 4 delivery_enabled; all must be set. */
    public PaymentSettings(int seen, List enabledPaymentMethods, boolean oneTapCreate, boolean deliveryEnabled) {
        if ((seen & 7) != 7) {
            List<String> missing = new ArrayList<>();
            for (int i = 0; i < ELEMENT_NAMES.length; i++) {
                if ((seen & (1 << i)) == 0) {
                    missing.add(ELEMENT_NAMES[i]);
                }
            }
            throw new MissingFieldException(missing, SERIAL_NAME);
        }
        this.enabledPaymentMethods = enabledPaymentMethods;
        this.oneTapCreate = oneTapCreate;
        this.deliveryEnabled = deliveryEnabled;
    }
}
