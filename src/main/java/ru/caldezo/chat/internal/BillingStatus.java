/*
 * Holds the billing/status answer as an immutable value and converts it to and from JSON.
 * Companion.serializer() hands out the single shared Serializer. Its fromJson reads the paid,
 * status and plan fields through the JsonObjectSerializer helpers bool and string. Its toJson
 * writes the same three keys back.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of billing/status: whether the account is paid, its status code and its plan (null without one). */
public final class BillingStatus {
    public static final Companion Companion = new Companion();
    public final boolean paid;
    public final String status;
    public final String plan;

    public BillingStatus(boolean paid, String status, String plan) {
        this.paid = paid;
        this.status = status;
        this.plan = plan;
    }

    @Override
    public String toString() {
        return "BillingStatus(paid=" + paid + ", status=" + status + ", plan=" + plan + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<BillingStatus> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<BillingStatus> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected BillingStatus fromJson(JsonObject json) {
            // The key names here must match those in toJson, or a written value would not read
            // back the same.
            return new BillingStatus(bool(json, "paid"), string(json, "status"), string(json, "plan"));
        }

        @Override
        protected Map<String, JsonElement> toJson(BillingStatus value) {
            return fields("paid", value.paid, "status", value.status, "plan", value.plan);
        }
    }
}
