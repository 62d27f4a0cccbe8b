/*
 * Converts ChannelPricingDto to and from a structured encoding through one shared instance. The
 * descriptor is built once in the static block, and both directions read it. deserialize asks the
 * decoder for element indices until it signals the end, recording in a bit mask which elements
 * arrived. serialize writes each element only when it differs from its default or the encoder asks
 * for defaults. childSerializers lists the element serializers in the same index order as the
 * descriptor.
 */
package ru.caldezo.chat.internal;

/**
 * The generated serializer of ChannelPricingDto (ChannelSerializerHolder hands it out): six
 * optional elements in the order of the DTO's presence bits (1 is_free, 2 currency, 4 trial_days,
 * 8 annual_discount_percent, 16 price_monthly_minor, 32 price_yearly_monthly_minor). An element at
 * its default (false, "RUB", 0) is left out unless the format asks for defaults.
 */
@ChatRuntimeMarker
public final class ChannelSerializer implements KSerializer2<ChannelPricingDto> {
    /**
     * INSTANCE must stay declared above the static block. Static fields and blocks initialise in
     * textual order, so the descriptor receives the already-built instance rather than null.
     */
    public static final ChannelSerializer INSTANCE = new ChannelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.ChannelPricingDto", INSTANCE, 6);
        generatedDescriptor.addElement("is_free", true);
        generatedDescriptor.addElement("currency", true);
        generatedDescriptor.addElement("trial_days", true);
        generatedDescriptor.addElement("annual_discount_percent", true);
        generatedDescriptor.addElement("price_monthly_minor", true);
        generatedDescriptor.addElement("price_yearly_monthly_minor", true);
        descriptor = generatedDescriptor;
    }

    private ChannelSerializer() {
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
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One serializer per element, in descriptor order. Currency is wrapped as nullable because
        // a decoded DTO can hold a null currency when that element never arrived.
        return new Serializer[]{BooleanSerializer.INSTANCE, NullSafeEquality.nullable(StringSerializer.INSTANCE), intSerializer,
                intSerializer, longSerializer, longSerializer};
    }

    @Override
    public final ChannelPricingDto deserialize(ValueNode decoder) {
        SerialDescriptor descriptor = ChannelSerializer.descriptor;
        CompositeDecoder input = decoder.bind(descriptor);
        boolean free = false;
        // Null stays here when the currency element is absent, and bit 2 stays clear in seen.
        String currency = null;
        int trialDays = 0;
        int annualDiscountPercent = 0;
        long priceMonthlyMinor = 0L;
        long priceYearlyMonthlyMinor = 0L;
        // Bit i is set once element i was read; ChannelPricingDto takes the default for the others.
        int seen = 0;
        while (true) {
            // Returns -1 when no elements remain; any index outside 0..5 goes to the default
            // branch.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    input.endStructure(descriptor);
                    // Example: input holding only trial_days 7 and price_monthly_minor 990 leaves
                    // seen at 4 | 16 = 20, so the four other fields are passed as their false,
                    // null or zero starting values.
                    return new ChannelPricingDto(seen, free, currency, trialDays, annualDiscountPercent, priceMonthlyMinor,
                            priceYearlyMonthlyMinor);
                case 0:
                    free = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    currency = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, currency);
                    seen |= 2;
                    break;
                case 2:
                    trialDays = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    annualDiscountPercent = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    priceMonthlyMinor = input.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    priceYearlyMonthlyMinor = input.decodeLongElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    IllegalStateUtils.unknownIndex(index);
                    return null;
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, ChannelPricingDto value) {
        SerialDescriptor descriptor = ChannelSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // is_free is written only when true, since false is its default: a free channel emits it,
        // a paid one emits nothing here.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.isFree) {
            output.encodeBooleanElement(descriptor, 0, value.isFree);
        }
        // Currency is skipped only when it equals RUB. USD is written, and so is a null currency,
        // because "RUB".equals(null) is false.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !"RUB".equals(value.currency)) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.currency);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.trialDays != 0) {
            output.encodeIntElement(descriptor, 2, value.trialDays);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.annualDiscountPercent != 0) {
            output.encodeIntElement(descriptor, 3, value.annualDiscountPercent);
        }
        // The long prices are compared with 0L, so a zero price is omitted like the other numeric
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.priceMonthlyMinor != 0L) {
            output.encodeLongElement(descriptor, 4, value.priceMonthlyMinor);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.priceYearlyMonthlyMinor != 0L) {
            output.encodeLongElement(descriptor, 5, value.priceYearlyMonthlyMinor);
        }
        output.endStructure(descriptor);
    }
}
