/*
 * Converts MessageInfo to and from a structured format with three elements at fixed indices: 0
 * text, 1 direction and 2 created_at. Deserializing loops over the indices the reader reports
 * until it gets -1, records each field it sees in a bit mask and passes that mask to the
 * MessageInfo constructor. Serializing always writes direction and writes the two nullable fields
 * only when they are non-null or the writer asks for defaults. The single INSTANCE and its
 * descriptor are built once in the static initializer.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class ChatMessageSerializer implements KSerializer2<MessageInfo> {
    public static final ChatMessageSerializer INSTANCE = new ChatMessageSerializer();
    public static final int VERSION;
    private static final TypeDescriptor descriptor;

    private ChatMessageSerializer() {
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        // Defers to the interface's default implementation.
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer[] childSerializers() {
        TextSerializer text = TextSerializer.INSTANCE;
        // Array order follows the element indices, so the nullable serializers sit at 0 and 2 and
        // the plain one at 1.
        return new Serializer[]{NullSafeEquality.nullable(text),
                text,
                NullSafeEquality.nullable(text)};
    }

    @Override
    public final MessageInfo deserialize(ValueNode decoder) {
        TypeDescriptor descriptor = ChatMessageSerializer.descriptor;
        StructureReader reader = decoder.begin(descriptor);
        int reading = 1;
        // Bits 1, 2 and 4 mark text, direction and created_at as read; for example input that
        // carries only direction and created_at ends with mask 6.
        int mask = 0;
        String text = null;
        String direction = null;
        String createdAt = null;

        while(reading != 0) {
            // -1 means no elements remain and ends the loop; indices may come in any order.
            int index = reader.nextIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            createdAt = (String)reader.readNullable(descriptor, 2, TextSerializer.INSTANCE, createdAt);
                            mask |= 4;
                            continue;
                        }

                        // Any index other than 0, 1 or 2 is reported, and null is returned instead
                        // of a MessageInfo.
                        IllegalStateUtils.unknownIndex(index);
                        return null;
                    }

                    direction = reader.readString(descriptor, 1);
                    mask |= 2;
                    continue;
                }

                // The value read so far is passed in, and bit 1 is set even when the decoded text
                // is null.
                text = (String)reader.readNullable(descriptor, 0, TextSerializer.INSTANCE, text);
                mask |= 1;
                continue;
            }

            reading = 0;
        }

        reader.end(descriptor);
        // A direction that never appeared in the input reaches the constructor as null, with bit 2
        // clear in the mask.
        return new MessageInfo(mask, text, direction, createdAt);
    }

    @Override
    public final void serialize(ValueEncoder encoder, MessageInfo value) {
        String text = value.text;
        TypeDescriptor descriptor = ChatMessageSerializer.descriptor;
        StructureWriter writer = encoder.begin(descriptor);
        // A null text is left out of the output unless the writer asks for defaults.
        if (writer.writeDefaults(descriptor) || text != null) {
            writer.writeNullable(descriptor, 0, TextSerializer.INSTANCE, text);
        }

        String direction = value.direction;
        String createdAt = value.createdAt;
        // Direction is written whatever its value, unlike the two nullable fields.
        writer.writeString(descriptor, 1, direction);
        if (writer.writeDefaults(descriptor) || createdAt != null) {
            writer.writeNullable(descriptor, 2, TextSerializer.INSTANCE, createdAt);
        }

        writer.end(descriptor);
    }

    static {
        VERSION = 8;
        // The descriptor declares exactly three elements.
        PluginClassDescriptor builder = new PluginClassDescriptor("ru.caldezo.chat.internal.va1", INSTANCE, 3);
        // The two nullable elements, text and created_at, are added with true; direction is added
        // with false.
        builder.addElement("text", true);
        builder.addElement("direction", false);
        builder.addElement("created_at", true);
        descriptor = builder;
    }
}
