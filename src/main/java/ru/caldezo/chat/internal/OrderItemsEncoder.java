package ru.caldezo.chat.internal;

/**
 * The app's JSON object as the order workers reach it (JsonHolder.json), e.g. to read a pending
 * draft's items with ListSerializer(OrderLine.serializer()).
 */
public final class OrderItemsEncoder {
    public static final JsonCodec json = JsonHolder.json;

    private OrderItemsEncoder() {
    }
}
