package ru.caldezo.chat.internal;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The serializer of the DTOs' id fields: an id is kept as text, and in JSON it may arrive as a
 * string or as a number (the number's digits become the text). It is written as a string.
 */
public final class IdSerializer extends BuiltinSerializer<String> {
    public static final IdSerializer INSTANCE = new IdSerializer();

    private IdSerializer() {
        super(new Real());
    }

    private static final class Real implements kotlinx.serialization.KSerializer<String> {
        private final SerialDescriptor descriptor =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("ru.caldezo.chat.internal.Id", PrimitiveKind.STRING.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public String deserialize(Decoder decoder) {
            if (decoder instanceof JsonDecoder) {
                JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
                return JsonElementKt.getJsonPrimitive(element).getContent();
            }
            return decoder.decodeString();
        }

        @Override
        public void serialize(Encoder encoder, String value) {
            encoder.encodeString(value);
        }
    }
}
