/*
 * Reads and writes PaymentMethodOption as a four-element structure under the kotlinx.serialization
 * generated-serializer contract. One shared descriptor is built in the static block and lists the
 * elements in index order, and every method here addresses elements by those indices. deserialize
 * collects each value it meets along with a bit mask of the indices it has seen, then hands the
 * mask and the values to the PaymentMethodOption constructor. serialize writes code and label
 * unconditionally, and writes each nullable field only when it is set or when the format asks for
 * defaults.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PaymentMethodOption: a JSON object {"code", "rawCode", "label",
 * "icon"}; code and label are required, rawCode and icon may be null or absent.
 */
public final class PaymentMethodOptionDescriptor implements GeneratedSerializer<PaymentMethodOption> {
    /**
     * This field is declared before the static block because static fields initialize in textual
     * order, and the descriptor built there is given this instance as its generated serializer.
     */
    public static final PaymentMethodOptionDescriptor INSTANCE = new PaymentMethodOptionDescriptor();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    static {
        // The element order here fixes indices 0 to 3, which childSerializers, the deserialize
        // switch and serialize all rely on. The true flags mark rawCode and icon as optional
        // elements.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.PaymentMethodOption", INSTANCE, 4);
        descriptor.addElement("code", false);
        descriptor.addElement("rawCode", true);
        descriptor.addElement("label", false);
        descriptor.addElement("icon", true);
        DESCRIPTOR = descriptor;
    }

    private PaymentMethodOptionDescriptor() {
    }

    public SerialDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One serializer per element, in descriptor index order, so the nullable wrapper sits at
        // indices 1 and 3.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, NULLABLE_STRING, StringSerializer.INSTANCE, NULLABLE_STRING};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public PaymentMethodOption deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        String code = null;
        String rawCode = null;
        String label = null;
        String icon = null;
        int mask = 0;
        while (true) {
            // The decoder reports elements in the order the input holds them, and it never reports
            // absent ones, so an absent optional field keeps its null local.
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    code = input.decodeStringElement(DESCRIPTOR, 0);
                    break;
                case 1:
                    rawCode = input.decodeNullableSerializableElement(DESCRIPTOR, 1, NULLABLE_STRING, rawCode);
                    break;
                case 2:
                    label = input.decodeStringElement(DESCRIPTOR, 2);
                    break;
                case 3:
                    icon = input.decodeNullableSerializableElement(DESCRIPTOR, 3, NULLABLE_STRING, icon);
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
            }
            // The mask records which indices were read. For example, input holding only code and
            // label gives 1 | 4 = 5, and the constructor receives that mask along with the values.
            mask |= 1 << index;
        }
        input.endStructure(DESCRIPTOR);
        return new PaymentMethodOption(mask, code, rawCode, label, icon);
    }

    @Override
    public void serialize(Encoder encoder, PaymentMethodOption value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeStringElement(DESCRIPTOR, 0, value.code);
        // When rawCode is null it is left out of the output, unless the format encodes defaults. A
        // non-null value is written in every case.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || value.rawCode != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 1, NULLABLE_STRING, value.rawCode);
        }
        output.encodeStringElement(DESCRIPTOR, 2, value.label);
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 3) || value.icon != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 3, NULLABLE_STRING, value.icon);
        }
        output.endStructure(DESCRIPTOR);
    }
}
