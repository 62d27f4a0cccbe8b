package ru.caldezo.chat.internal;

/**
 * The app's JSON object under another name (JsonHolder.json).
 */
public final class JsonConfig {
    public static final JsonFormat JSON = JsonHolder.json;

    private JsonConfig() {
    }
}
