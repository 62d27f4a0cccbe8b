package ru.caldezo.chat.internal;

/**
 * The renamed name of a JSON object node (JsonObjectNode implements it): its value under a key.
 * The real kotlinx JsonObject is final, so the app's JsonObjectNode does the work.
 */
public interface m43 extends w33 {
    /** The value under key, or null when the object has no such key. */
    JsonNode get(String key);
}
