/*
 * Carries one order line's product id and quantity and maps it to and from a JSON object with
 * snake_case keys; the Companion's serializer() hands out the single Serializer, which reads
 * through fromJson and writes through toJson.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** An order line to add or change (OrderStatusApi.addItem/updateItem): the product and its quantity. */
public final class ItemQuantityRequest {
    public static final Companion Companion = new Companion();
    public final String productId;
    public final int quantity;

    public ItemQuantityRequest(String productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "ItemQuantityRequest(" + "productId=" + productId + ", " + "quantity=" + quantity + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ItemQuantityRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ItemQuantityRequest> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ItemQuantityRequest fromJson(JsonObject json) {
            // The quantity is read as a long value and cut to an int with intValue.
            return new ItemQuantityRequest(requiredString(json, "product_id"), longValue(json, "quantity").intValue());
        }

        @Override
        protected Map<String, JsonElement> toJson(ItemQuantityRequest value) {
            // Writes the same two keys fromJson reads, product_id and quantity, so a request read
            // back from its own output keeps both values.
            return fields("product_id", value.productId, "quantity", value.quantity);
        }
    }
}
