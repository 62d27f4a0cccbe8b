package ru.caldezo.chat.internal;

/**
 * The app's JSON object under another name (JsonHolder.json).
 */
public final class JsonProvider {
    public static final JsonCodec DEFAULT = JsonHolder.json;

    private JsonProvider() {
    }
}
