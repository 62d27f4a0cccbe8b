/*
 * Request body of an order's delivery update, converted to and from a JSON object by a single
 * serializer reached through Companion.serializer(). The three fields map to the keys "city",
 * "address" and "comment" in both directions.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** An order's delivery data (OrderStatusApi.updateDelivery): city, address and the courier's comment. */
public final class DeliveryUpdate {
    public static final Companion Companion = new Companion();
    public final String city;
    public final String address;
    public final String comment;

    public DeliveryUpdate(String city, String address, String comment) {
        this.city = city;
        this.address = address;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "DeliveryUpdate(" + "city=" + city + ", " + "address=" + address + ", " + "comment=" + comment + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<DeliveryUpdate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<DeliveryUpdate> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected DeliveryUpdate fromJson(JsonObject json) {
            // City is read with requiredString while address and comment go through string, so the
            // three keys are not read under the same rule.
            return new DeliveryUpdate(requiredString(json, "city"), string(json, "address"), string(json, "comment"));
        }

        @Override
        protected Map<String, JsonElement> toJson(DeliveryUpdate value) {
            // fields takes alternating key and value arguments; keep the pairs in step with the
            // keys that fromJson reads.
            return fields("city", value.city, "address", value.address, "comment", value.comment);
        }
    }
}
