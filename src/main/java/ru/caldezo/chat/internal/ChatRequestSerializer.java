/*
 * Converts ChatRequest to and from a two-element structure through the serialization runtime: a
 * request_type string at index 0 and a nullable context at index 1. The shared descriptor is built
 * once at class load, and childSerializers lists the element serializers in the same index order.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class ChatRequestSerializer
implements KSerializer2<ChatRequest> {
    public static final ChatRequestSerializer INSTANCE = new ChatRequestSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        ChatRequestDescriptor generatedDescriptor = new ChatRequestDescriptor("ru.caldezo.chat.internal.vi6", INSTANCE, 2);
        generatedDescriptor.addElement("request_type", false);
        generatedDescriptor.addElement("context", true);
        descriptor = generatedDescriptor;
    }

    private ChatRequestSerializer() {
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
        Serializer context = NullSafeEquality.nullable(ChatContextSerializer.INSTANCE);
        return new Serializer[]{StringSerializer.INSTANCE, context};
    }

    @Override
    public final ChatRequest deserialize(ValueNode decoder) {
        SerialDescriptor serialDescriptor = ChatRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // n records which elements were seen, bit 1 for request_type and bit 2 for context, and is
        // passed to the ChatRequest constructor with the values.
        int n = 0;
        String requestType = null;
        ChatContext context = null;
        while (reading) {
            // Elements may arrive in any order; -1 from decodeElementIndex ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    requestType = input.decodeStringElement(serialDescriptor, 0);
                    n |= 1;
                    break;
                }
                case 1: {
                    context = (ChatContext) input.decodeNullableSerializableElement(serialDescriptor, 1, ChatContextSerializer.INSTANCE, context);
                    n |= 2;
                    break;
                }
                default: {
                    // An index other than 0 or 1 goes to IllegalStateUtils.unknownElement and
                    // yields no request.
                    IllegalStateUtils.unknownElement(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new ChatRequest(n, requestType, context);
    }

    @Override
    public final void serialize(Encoder encoder, ChatRequest value) {
        SerialDescriptor serialDescriptor = ChatRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String requestType = value.requestType;
        ChatContext context = value.context;
        output.encodeStringElement(serialDescriptor, 0, requestType);
        // context is written when it is non-null, or when the encoder asks for default values too.
        // Otherwise a null context is left out of the output.
        if (output.shouldEncodeElementDefault(serialDescriptor) || context != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, ChatContextSerializer.INSTANCE, context);
        }
        output.endStructure(serialDescriptor);
    }
}
