package ru.caldezo.chat.internal;

/**
 * CategoryDto's generated serializer under the name its companion (SerializerProvider2) uses:
 * the one CategorySerializer object.
 */
public final class CategoryDtoSerializer {
    public static final CategorySerializer INSTANCE = CategorySerializer.INSTANCE;

    private CategoryDtoSerializer() {
    }
}
