/*
 * Converts ConversationOrderSummary to and from any kotlinx.serialization format through a
 * plugin-style descriptor of 21 elements. NAMES, the descriptor, childSerializers and the
 * constructor arguments all share one index order. Element i is read with child serializer i,
 * lands in values[i] and sets bit 1 << i of the presence mask passed to the summary's constructor.
 * Decoding accepts fields in any order. Encoding always writes id, and writes each other field
 * when it is non-null or the encoder asks for defaults.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of ConversationOrderSummary: a JSON object with the 21 fields under
 * snake_case names; only "id" is required. items and items_preview use the summary's own child
 * serializers.
 */
public final class ConversationOrderSummarySerializer implements GeneratedSerializer<ConversationOrderSummary> {
    /**
     * INSTANCE is declared before the static block, so the descriptor below is built with it
     * already assigned rather than null.
     */
    public static final ConversationOrderSummarySerializer INSTANCE = new ConversationOrderSummarySerializer();
    private static final String[] NAMES = {"id", "number", "kind", "status", "payment_status", "fulfillment_status", "progress",
            "shipping_method", "payment_method", "totals", "items_count", "items_quantity", "items", "items_preview", "checkout",
            "created_at", "confirmed_at", "paid_at", "shipped_at", "delivered_at", "cancelled_at"};
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.ConversationOrderSummary", INSTANCE, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            // The second argument marks the element optional; only index 0, id, gets false.
            descriptor.addElement(NAMES[i], i != 0);
        }
        DESCRIPTOR = descriptor;
    }

    private ConversationOrderSummarySerializer() {
    }

    public SerialDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    @SuppressWarnings("unchecked")
    public KSerializer<?>[] childSerializers() {
        KSerializer<?> string = StringSerializer.INSTANCE;
        KSerializer<?> status = new RecordSerializer<>(OrderStatus.class);
        // Order must match NAMES. Indexes 3 to 5 (status, payment_status, fulfillment_status)
        // share OrderStatus, and 6 (progress) uses StepStateSerializer. Indexes 10 and 11 are
        // ints, and 12 and 13 come from the summary class's own childSerializers array through
        // getValue().
        return new KSerializer<?>[]{string, string, string, status, status, status, StepStateSerializer.INSTANCE, string, string,
                new RecordSerializer<>(OrderTotals.class), IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                (KSerializer<?>) ConversationOrderSummary.childSerializers[12].getValue(),
                (KSerializer<?>) ConversationOrderSummary.childSerializers[13].getValue(),
                new RecordSerializer<>(CheckoutInfo.class), string, string, string, string, string, string};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public ConversationOrderSummary deserialize(Decoder decoder) {
        KSerializer<?>[] children = childSerializers();
        Object[] values = new Object[NAMES.length];
        int seen = 0;
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Any index outside 0 to 20, other than DECODE_DONE, is handed to
            // SerializationErrors.throwUnknownField.
            if (index < 0 || index >= NAMES.length) {
                SerializationErrors.throwUnknownField(index);
            }
            // values[index] is passed as the previous value, so a key that appears twice is
            // decoded against the first reading. Decoding as nullable lets an explicit null
            // through as null.
            values[index] = input.decodeNullableSerializableElement(DESCRIPTOR, index, (KSerializer<Object>) children[index], values[index]);
            // All 21 elements fit in an int's bits. For example, a body with only id and status
            // gives seen = 1 | 8 = 9.
            seen |= 1 << index;
        }
        input.endStructure(DESCRIPTOR);
        // Absent elements reach the constructor as null, with their seen bit clear.
        return new ConversationOrderSummary(seen, (String) values[0], (String) values[1], (String) values[2], (OrderStatus) values[3],
                (OrderStatus) values[4], (OrderStatus) values[5], (OrderProgress) values[6], (String) values[7], (String) values[8],
                (OrderTotals) values[9], (Integer) values[10], (Integer) values[11], (List) values[12], (List) values[13],
                (CheckoutInfo) values[14], (String) values[15], (String) values[16], (String) values[17], (String) values[18],
                (String) values[19], (String) values[20]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, ConversationOrderSummary value) {
        KSerializer<?>[] children = childSerializers();
        Object[] values = {value.id, value.number, value.kind, value.status, value.paymentStatus, value.fulfillmentStatus, value.progress,
                value.shippingMethod, value.paymentMethod, value.totals, value.itemsCount, value.itemsQuantity, value.items,
                value.itemsPreview, value.checkout, value.createdAt, value.confirmedAt, value.paidAt, value.shippedAt,
                value.deliveredAt, value.cancelledAt};
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeSerializableElement(DESCRIPTOR, 0, (KSerializer<Object>) children[0], values[0]);
        for (int i = 1; i < values.length; i++) {
            // shouldEncodeElementDefault lets the encoder's configuration decide whether a null
            // field is still written. id is written unconditionally above, so it is never skipped.
            if (values[i] != null || output.shouldEncodeElementDefault(DESCRIPTOR, i)) {
                output.encodeNullableSerializableElement(DESCRIPTOR, i, (KSerializer<Object>) children[i], values[i]);
            }
        }
        output.endStructure(DESCRIPTOR);
    }
}
