package ru.caldezo.chat.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated serializer of UserState: a JSON object {"user", "profile", "items"}, all optional;
 * user and profile are written when set, items when not empty (or when the format asks for
 * defaults). It also answers to the app's DeserializerStrategy and SerializerStrategy names,
 * under which AuthPreferences hands it to the Json.
 */
public final class UserStateSerializer implements GeneratedSerializer<UserState>,
        DeserializerStrategy<UserState>, SerializerStrategy<UserState> {
    public static final UserStateSerializer INSTANCE = new UserStateSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    private static final KSerializer<List<UserItem>> ITEMS = BuiltinSerializersKt.ListSerializer(UserItemSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.UserState", INSTANCE, 3);
        descriptor.addElement("user", true);
        descriptor.addElement("profile", true);
        descriptor.addElement("items", true);
        DESCRIPTOR = descriptor;
    }

    private UserStateSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(UserInfoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UserProfileSerializer.INSTANCE), ITEMS};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public UserState deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        UserInfo user = null;
        UserProfile profile = null;
        List<UserItem> items = null;
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                user = input.decodeNullableSerializableElement(DESCRIPTOR, 0, UserInfoSerializer.INSTANCE, user);
                mask |= 1;
            } else if (index == 1) {
                profile = input.decodeNullableSerializableElement(DESCRIPTOR, 1, UserProfileSerializer.INSTANCE, profile);
                mask |= 2;
            } else if (index == 2) {
                items = input.decodeSerializableElement(DESCRIPTOR, 2, ITEMS, items);
                mask |= 4;
            } else {
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        return new UserState(mask, user, profile, items);
    }

    @Override
    public void serialize(Encoder encoder, UserState value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 0) || value.user != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 0, UserInfoSerializer.INSTANCE, value.user);
        }
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || value.profile != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 1, UserProfileSerializer.INSTANCE, value.profile);
        }
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 2) || !value.items.isEmpty()) {
            output.encodeSerializableElement(DESCRIPTOR, 2, ITEMS, value.items);
        }
        output.endStructure(DESCRIPTOR);
    }

    /** The app's reader name: the bridge hands back the real decoder it wraps. */
    @Override
    public UserState deserialize(ValueNode decoder) {
        return deserialize(SerialDecoderBridge.of(decoder).real);
    }

    /** The app's writer name: the bridge hands back the real encoder it wraps. */
    @Override
    public void serialize(ValueEncoder encoder, UserState value) {
        serialize(SerialEncoderBridge.of(encoder).real, value);
    }
}
