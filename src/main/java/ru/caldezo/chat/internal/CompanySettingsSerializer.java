/*
 * Converts CompanySettings to and from a structured encoding of eleven optional elements: five
 * nullable strings followed by six booleans. A static block builds the descriptor once.
 * deserialize reads elements in whatever order the decoder yields them and tracks their presence
 * in a bit mask, while serialize skips any element still at its default unless the encoder
 * requests defaults. The descriptor, childSerializers, the decode switch and the encode calls all
 * address elements by index, so their orders must stay aligned.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class CompanySettingsSerializer implements KSerializer2<CompanySettings> {
    public static final CompanySettingsSerializer INSTANCE = new CompanySettingsSerializer();

    private CompanySettingsSerializer() {
    }

    static {
        // INSTANCE is already set when this block runs, since its initializer comes first in the
        // class.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "ru.caldezo.chat.internal.uq",
            INSTANCE,
            11
        );

        // Every element is added with the optional flag, so any of them may be missing from the
        // input.
        desc.addElement("source", true);
        desc.addElement("mode", true);
        desc.addElement("industry_group", true);
        desc.addElement("industry", true);
        desc.addElement("catalog_type", true);
        desc.addElement("is_food", true);
        desc.addElement("is_order_centric", true);
        desc.addElement("is_booking_centric", true);
        desc.addElement("show_schedule_tab", true);
        desc.addElement("show_orders_tab", true);
        desc.addElement("show_menu_tab", true);

        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer<?>[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer<?>[] childSerializers() {
        StringSerializer2 stringSerializer = StringSerializer2.INSTANCE;

        // Indices 0 to 4 hold nullable strings for source, mode, industry_group, industry and
        // catalog_type; indices 5 to 10 hold the six boolean flags in descriptor order.
        return new Serializer<?>[]{
            NullSafeEquality.nullable(stringSerializer),
            NullSafeEquality.nullable(stringSerializer),
            NullSafeEquality.nullable(stringSerializer),
            NullSafeEquality.nullable(stringSerializer),
            NullSafeEquality.nullable(stringSerializer),
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final CompanySettings deserialize(ValueNode input) {
        input.getClass();

        SerialDescriptor pluginDesc = descriptor;

        // bind opens the structure described by the descriptor and returns the decoder that reads
        // its elements.
        CompositeDecoder binaryDecoder = input.bind(pluginDesc);

        // Bit mask of the elements that were read
        int workElement = 0;
        boolean running = true;

        // The locals start at false and null, which is what an absent element leaves behind; the
        // constructor also receives the mask saying which of them were actually read.
        boolean fieldFlag = false;
        boolean fieldFlag2 = false;
        boolean fieldFlag3 = false;
        boolean fieldFlag4 = false;
        boolean fieldFlag5 = false;
        boolean fieldFlag6 = false;
        String strField = null;
        String strField2 = null;
        String strField3 = null;
        String strField4 = null;
        String strField5 = null;

        // The loop runs until decodeElementIndex returns -1. Example: input with only source and
        // is_food sets bits 1 and 32, giving mask 33, while the other nine values stay false or
        // null.
        while (running) {
            int index = binaryDecoder.decodeElementIndex(pluginDesc);

            switch (index) {
                case -1:
                    running = false;
                    break;

                case 0:
                    strField = (String) binaryDecoder.decodeNullableSerializableElement(
                        pluginDesc,
                        0,
                        StringSerializer2.INSTANCE,
                        strField
                    );

                    // Bit n of the mask stands for element n, so source is 1 and show_menu_tab is
                    // 1024.
                    workElement |= 1;

                    break;

                case 1:
                    strField2 = (String) binaryDecoder.decodeNullableSerializableElement(
                        pluginDesc,
                        1,
                        StringSerializer2.INSTANCE,
                        strField2
                    );

                    workElement |= 2;

                    break;

                case 2:
                    strField3 = (String) binaryDecoder.decodeNullableSerializableElement(
                        pluginDesc,
                        2,
                        StringSerializer2.INSTANCE,
                        strField3
                    );

                    workElement |= 4;

                    break;

                case 3:
                    strField4 = (String) binaryDecoder.decodeNullableSerializableElement(
                        pluginDesc,
                        3,
                        StringSerializer2.INSTANCE,
                        strField4
                    );

                    workElement |= 8;

                    break;

                case 4:
                    strField5 = (String) binaryDecoder.decodeNullableSerializableElement(
                        pluginDesc,
                        4,
                        StringSerializer2.INSTANCE,
                        strField5
                    );

                    workElement |= 16;

                    break;

                case 5:
                    fieldFlag = binaryDecoder.decodeBooleanElement(pluginDesc, 5);

                    workElement |= 32;

                    break;

                case 6:
                    fieldFlag2 = binaryDecoder.decodeBooleanElement(pluginDesc, 6);

                    workElement |= 64;

                    break;

                case 7:
                    fieldFlag3 = binaryDecoder.decodeBooleanElement(pluginDesc, 7);

                    workElement |= 128;

                    break;

                case 8:
                    fieldFlag4 = binaryDecoder.decodeBooleanElement(pluginDesc, 8);

                    workElement |= 256;

                    break;

                case 9:
                    fieldFlag5 = binaryDecoder.decodeBooleanElement(pluginDesc, 9);

                    workElement |= 512;

                    break;

                case 10:
                    fieldFlag6 = binaryDecoder.decodeBooleanElement(pluginDesc, 10);

                    workElement |= 1024;

                    break;

                default:
                    // Indices above 10 are rejected through throwUnknownIndex; the null return is
                    // reached only if that call returns normally.
                    IllegalStateUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        // endStructure closes the object after the final element so the decoder can finish it.
        binaryDecoder.endStructure(pluginDesc);

        // After the mask, the arguments follow descriptor order: the five strings, then the six
        // flags.
        return new CompanySettings(
            workElement,
            strField,
            strField2,
            strField3,
            strField4,
            strField5,
            fieldFlag,
            fieldFlag2,
            fieldFlag3,
            fieldFlag4,
            fieldFlag5,
            fieldFlag6
        );
    }

    @Override
    public final void serialize(Encoder encoder, CompanySettings value) {
        encoder.getClass();
        value.getClass();

        SerialDescriptor pluginDesc = descriptor;

        CompositeEncoder binaryEncoder = encoder.beginStructure(pluginDesc);

        // All fields are read into locals first and then written below in index order 0 to 10,
        // which is the reverse of the order they are read in.
        boolean showMenuTab = value.showMenuTab;

        boolean showOrdersTab = value.showOrdersTab;

        boolean showScheduleTab = value.showScheduleTab;

        boolean isBookingCentric = value.isBookingCentric;

        boolean isOrderCentric = value.isOrderCentric;

        boolean isFood = value.isFood;

        String str = value.catalogType;

        String str2 = value.industry;

        String str3 = value.industryGroup;

        String str4 = value.mode;

        String str5 = value.source;

        // A null string is omitted unless the encoder wants defaults; elements 1 through 4 follow
        // the same rule.
        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || str5 != null) {
            binaryEncoder.encodeNullableSerializableElement(
                pluginDesc,
                0,
                StringSerializer2.INSTANCE,
                str5
            );
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || str4 != null) {
            binaryEncoder.encodeNullableSerializableElement(
                pluginDesc,
                1,
                StringSerializer2.INSTANCE,
                str4
            );
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || str3 != null) {
            binaryEncoder.encodeNullableSerializableElement(
                pluginDesc,
                2,
                StringSerializer2.INSTANCE,
                str3
            );
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || str2 != null) {
            binaryEncoder.encodeNullableSerializableElement(
                pluginDesc,
                3,
                StringSerializer2.INSTANCE,
                str2
            );
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || str != null) {
            binaryEncoder.encodeNullableSerializableElement(
                pluginDesc,
                4,
                StringSerializer2.INSTANCE,
                str
            );
        }

        // A false boolean is omitted unless the encoder wants defaults, so by default an object
        // with every flag false and every string null writes an empty structure.
        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || isFood) {
            binaryEncoder.encodeBooleanElement(pluginDesc, 5, isFood);
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || isOrderCentric) {
            binaryEncoder.encodeBooleanElement(pluginDesc, 6, isOrderCentric);
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || isBookingCentric) {
            binaryEncoder.encodeBooleanElement(pluginDesc, 7, isBookingCentric);
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || showScheduleTab) {
            binaryEncoder.encodeBooleanElement(pluginDesc, 8, showScheduleTab);
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || showOrdersTab) {
            binaryEncoder.encodeBooleanElement(pluginDesc, 9, showOrdersTab);
        }

        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || showMenuTab) {
            binaryEncoder.encodeBooleanElement(pluginDesc, 10, showMenuTab);
        }

        // endStructure must come after the last element write.
        binaryEncoder.endStructure(pluginDesc);
    }

    public static final int SERIAL_FLAGS;
    private static final SerialDescriptor descriptor;

    static {
        SERIAL_FLAGS = 8;
    }
}
