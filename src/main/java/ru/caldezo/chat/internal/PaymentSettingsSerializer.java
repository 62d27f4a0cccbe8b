/*
 * Converts PaymentSettings to and from a three-element structure: a list of enabled payment
 * methods and two booleans. The list's serializer is read from the lazily created
 * PaymentSettings.childSerializers[0] in childSerializers, deserialize and serialize alike, while
 * the booleans use BooleanSerializer. The descriptor adds each element with the flag false, and
 * serialize writes all three every time.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@ChatRuntimeMarker
public final class PaymentSettingsSerializer implements KSerializer2<PaymentSettings> {
    public static final PaymentSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int VERSION = 8;

    static {
        PaymentSettingsSerializer paymentSettingsSerializer = new PaymentSettingsSerializer();
        INSTANCE = paymentSettingsSerializer;
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("ru.caldezo.chat.internal.dr6", paymentSettingsSerializer, 3);
        descriptorBuilder.addElement("enabled_payment_methods", false);
        descriptorBuilder.addElement("one_tap_create", false);
        descriptorBuilder.addElement("delivery_enabled", false);
        descriptor = descriptorBuilder;
    }

    private PaymentSettingsSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = PaymentSettings.childSerializers;
        // The array slots follow the descriptor indexes, and both boolean slots share the one
        // BooleanSerializer instance.
        Object[] serializerArr = new Serializer[3];
        serializerArr[0] = lazyValueArr[0].getValue();
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializerArr[1] = booleanSerializer;
        serializerArr[2] = booleanSerializer;
        return (Serializer[]) serializerArr;
    }

    @Override
    public final PaymentSettings deserialize(ValueNode valueNode) {
        valueNode.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBind = valueNode.bind(serialDescriptor);
        LazyValue[] lazyValueArr = PaymentSettings.childSerializers;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        boolean z3 = true;
        List list = null;
        // Reads indexes until the decoder returns -1. Index 0 decodes the list through the lazy
        // serializer, indexes 1 and 2 decode booleans, and each sets one bit in i (1, 2 or 4).
        // Elements absent from the input keep their starting values: a null list and false
        // booleans. Example: input with only enabled_payment_methods and delivery_enabled gives i
        // = 5 and leaves oneTapCreate false.
        while (z3) {
            int iDecodeElementIndex = compositeDecoderBind.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 is handed to unknownIndex.
                            IllegalStateUtils.unknownIndex(iDecodeElementIndex);
                            return null;
                        }
                        z2 = compositeDecoderBind.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        z = compositeDecoderBind.decodeBooleanElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    list = (List) compositeDecoderBind.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), list);
                    i |= 1;
                }
            } else {
                z3 = false;
            }
        }
        // endStructure runs after the loop and before the result is built.
        compositeDecoderBind.endStructure(serialDescriptor);
        return new PaymentSettings(i, list, z, z2);
    }

    @Override
    public final void serialize(Encoder encoder, PaymentSettings paymentSettings) {
        encoder.getClass();
        paymentSettings.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // There is no null or default check, so the list and both flags are always encoded, in
        // index order.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) PaymentSettings.childSerializers[0].getValue(), paymentSettings.enabledPaymentMethods);
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, paymentSettings.oneTapCreate);
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, paymentSettings.deliveryEnabled);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
