/*
 * Reads and writes CustomerAddressRequest as a one-element structure whose only element, address
 * at index 0, goes through Address's serializer. deserialize walks element indices until
 * DECODE_DONE, sets one bit per element seen and passes that mask to the constructor with the
 * value. The ValueNode and ValueEncoder overloads feed the kotlinx Decoder and Encoder overloads,
 * so both entry points share one format.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/** CustomerAddressRequest's generated serializer: {"address": {...}}, address required. */
public final class CustomerAddressRequestSerializer implements GeneratedFieldSerializer<CustomerAddressRequest> {
    public static final CustomerAddressRequestSerializer INSTANCE = new CustomerAddressRequestSerializer();
    private static final GeneratedClassDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when the descriptor is built
        // with it; if the two were swapped, the descriptor would receive null.
        GeneratedClassDescriptor generated = new GeneratedClassDescriptor("ru.caldezo.chat.internal.CustomerAddressRequest", INSTANCE, 1);
        generated.addElement("address", false);
        descriptor = generated;
    }

    private CustomerAddressRequestSerializer() {
    }

    @Override
    public GeneratedClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{Address.Companion.serializer()};
    }

    @Override
    public CustomerAddressRequest deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        Address address = null;
        // Bit 0 is set once address arrives; input without it, such as {}, leaves seen at 0 and
        // address null.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Only index 0 exists, so any other index the decoder reports is rejected instead of
            // skipped.
            if (index != 0) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
            // A repeated address element runs this again: the mask stays 1, and the later decode
            // receives the earlier value as its previous value.
            address = in.decodeSerializableElement(descriptor, 0, Address.Companion.serializer(), address);
            seen |= 1;
        }
        in.endStructure(descriptor);
        return new CustomerAddressRequest(seen, address);
    }

    @Override
    public CustomerAddressRequest deserialize(ValueNode decoder) {
        return deserialize((kotlinx.serialization.encoding.Decoder) SerialDecoderBridge.of(decoder));
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, CustomerAddressRequest value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeSerializableElement(descriptor, 0, Address.Companion.serializer(), value.address);
        out.endStructure(descriptor);
    }

    @Override
    public void serialize(ValueEncoder encoder, CustomerAddressRequest value) {
        // The encoder is cast directly, so one that is not also a kotlinx Encoder fails with
        // ClassCastException.
        serialize((kotlinx.serialization.encoding.Encoder) encoder, value);
    }
}
