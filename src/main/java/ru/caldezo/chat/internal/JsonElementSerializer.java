/*
 * Lets kotlinx.serialization read and write any JSON value as a JsonNode by handing all the work
 * to the library's own JsonElement serializer, then wrapping the decoded element with JsonNodes.of
 * or unwrapping the node's element before encoding.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/** Any JSON value as a JsonNode: the real JsonElement serializer does the work, the node wraps its result. */
public final class JsonElementSerializer implements KSerializer<JsonNode> {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    private final KSerializer<JsonElement> delegate = JsonElement.Companion.serializer();

    private JsonElementSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Reusing the delegate's descriptor makes this serializer describe itself to formats
        // exactly as a plain JsonElement does.
        return delegate.getDescriptor();
    }

    @Override
    public JsonNode deserialize(Decoder decoder) {
        return JsonNodes.of(decoder.decodeSerializableValue(delegate));
    }

    @Override
    public void serialize(Encoder encoder, JsonNode value) {
        encoder.encodeSerializableValue(delegate, value.element);
    }
}
