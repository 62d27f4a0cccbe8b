/*
 * Carries the one method code sent when choosing an order's payment method. It also supplies the
 * serializer that maps it to and from a JSON object whose key is method_code.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** The payment method chosen for an order (OrderStatusApi.setPaymentMethod). */
public final class PaymentMethodRequest {
    public static final Companion Companion = new Companion();
    public final String methodCode;

    public PaymentMethodRequest(String methodCode) {
        this.methodCode = methodCode;
    }

    @Override
    public String toString() {
        return "PaymentMethodRequest(" + "methodCode=" + methodCode + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<PaymentMethodRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Maps the Kotlin field methodCode to the snake_case key method_code in both directions.
     * fromJson reads that key through requiredString.
     */
    static final class Serializer extends JsonObjectSerializer<PaymentMethodRequest> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected PaymentMethodRequest fromJson(JsonObject json) {
            return new PaymentMethodRequest(requiredString(json, "method_code"));
        }

        @Override
        protected Map<String, JsonElement> toJson(PaymentMethodRequest value) {
            return fields("method_code", value.methodCode);
        }
    }
}
