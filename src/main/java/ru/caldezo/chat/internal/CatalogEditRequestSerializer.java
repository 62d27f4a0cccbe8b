package ru.caldezo.chat.internal;

/**
 * The serializer of CatalogEditRequest (the "catalog_item" of CatalogItemUpdateRequest): a JSON
 * object of its fields under snake_case keys, written by RecordSerializer.
 */
public final class CatalogEditRequestSerializer extends BuiltinSerializer<CatalogEditRequest> {
    public static final CatalogEditRequestSerializer INSTANCE = new CatalogEditRequestSerializer();

    private CatalogEditRequestSerializer() {
        super(new RecordSerializer<>(CatalogEditRequest.class));
    }
}
