/*
 * Encodes and decodes ChatUser as a structure with four optional elements: name, email_masked,
 * status and joined_at, at indexes 0 to 3. Decoding pulls element indexes until the decoder
 * reports -1. It records each element it saw as a bit in a mask and hands that mask to the
 * ChatUser constructor. Encoding skips any element equal to its default unless the encoder asks
 * for defaults. The descriptor built once in the static block is shared by both directions.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class ChatUserSerializer implements KSerializer2<ChatUser> {
    public static final ChatUserSerializer INSTANCE = new ChatUserSerializer();
    public static final int serialVersion = 8;
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 and the order of these addElement calls fix the indexes used in
        // deserialize and serialize.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("ru.caldezo.chat.internal.df5", INSTANCE, 4);
        builder.addElement("name", true);
        builder.addElement("email_masked", true);
        builder.addElement("status", true);
        builder.addElement("joined_at", true);
        descriptor = builder;
    }

    private ChatUserSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChatUserSerializer.descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order matches the element indexes: name and status are plain strings, while
        // email_masked and joined_at are nullable.
        return new Serializer[]{StringSerializer.INSTANCE, NullSafeEquality.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, NullSafeEquality.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final ChatUser deserialize(ValueNode decoder) {
        SerialDescriptor descriptor = ChatUserSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean hasMore = true;
        int seen = 0;
        String name = null;
        String emailMasked = null;
        String status = null;
        String joinedAt = null;
        while (hasMore) {
            // Elements can arrive in any order or be absent, so the loop dispatches on each
            // reported index rather than reading them in sequence.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    hasMore = false;
                    break;
                }
                case 0: {
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Each case sets its own bit. If only name and status arrive, `seen` is 1|4 =
                    // 5, so ChatUser can tell which fields were given.
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The current value is passed as the previous value, and it is null unless the
                    // element appeared earlier.
                    emailMasked = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, emailMasked);
                    seen |= 2;
                    break;
                }
                case 2: {
                    status = compositeDecoder.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    joinedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, joinedAt);
                    seen |= 8;
                    break;
                }
                default: {
                    IllegalStateUtils.unknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ChatUser(seen, name, emailMasked, status, joinedAt);
    }

    @Override
    public final void serialize(Encoder encoder, ChatUser chatUser) {
        String joinedAt = chatUser.joinedAt;
        String status = chatUser.status;
        String emailMasked = chatUser.emailMasked;
        String name = chatUser.name;
        SerialDescriptor descriptor = ChatUserSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The empty string is name's default and is omitted unless the encoder wants defaults
        // written; status at index 2 follows the same rule.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor) || !NullSafeEquality.areEqual(name, "")) {
            compositeEncoder.encodeStringElement(descriptor, 0, name);
        }
        // For the nullable elements, null is the default, so a null value is written only when
        // defaults are encoded.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor) || emailMasked != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, emailMasked);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor) || !NullSafeEquality.areEqual(status, "")) {
            compositeEncoder.encodeStringElement(descriptor, 2, status);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor) || joinedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, joinedAt);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
