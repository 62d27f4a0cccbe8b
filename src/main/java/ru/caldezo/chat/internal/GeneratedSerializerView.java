package ru.caldezo.chat.internal;

/**
 * Shows a generated serializer of the app (KSerializer2 and its other names) to
 * kotlinx.serialization as its own GeneratedSerializer, so PluginGeneratedSerialDescriptor can
 * reach the child serializers for the element descriptors.
 */
final class GeneratedSerializerView implements kotlinx.serialization.internal.GeneratedSerializer<Object> {
    private final KSerializer2<Object> owner;

    private GeneratedSerializerView(KSerializer2<Object> owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    static kotlinx.serialization.internal.GeneratedSerializer<?> of(Object owner) {
        if (owner instanceof kotlinx.serialization.internal.GeneratedSerializer) {
            return (kotlinx.serialization.internal.GeneratedSerializer<?>) owner;
        }
        if (owner instanceof KSerializer2) {
            return new GeneratedSerializerView((KSerializer2<Object>) owner);
        }
        // A descriptor without an owner has no element descriptors, as in kotlinx.serialization.
        return null;
    }

    private static kotlinx.serialization.KSerializer<?>[] real(Object[] serializers) {
        kotlinx.serialization.KSerializer<?>[] out = new kotlinx.serialization.KSerializer<?>[serializers.length];
        for (int i = 0; i < serializers.length; i++) {
            out[i] = (kotlinx.serialization.KSerializer<?>) serializers[i];
        }
        return out;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        return real(owner.childSerializers());
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return real(owner.typeParametersSerializers());
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return owner.getDescriptor();
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return owner.deserialize(decoder);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        owner.serialize(encoder, value);
    }
}
