package ru.caldezo.chat.internal;

/**
 * The app's JSON object: one Json with the app's settings (ConstantValue kind 20), used for API
 * bodies, stored profiles and pending drafts. JsonProvider, JsonConfig and OrderItemsEncoder
 * hand out this same instance.
 */
public final class JsonHolder {
    public static final JsonCodec json = JsonBuilders.build(new ConstantValue(20));

    private JsonHolder() {
    }
}
