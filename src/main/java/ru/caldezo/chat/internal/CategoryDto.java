package ru.caldezo.chat.internal;

/**
 * A catalog category as the API sends it (id, name, short_name), read and written by
 * CategorySerializer. Every field is optional and defaults to null.
 */
@Serializable2
public final class CategoryDto {
    public final Long id;
    public final String name;
    public final String shortName;

    /** seen has bit 1 for id, 2 for name, 4 for short_name; an absent field keeps its default. */
    public CategoryDto(int seen, Long id, String name, String shortName) {
        this.id = (seen & 1) == 0 ? null : id;
        this.name = (seen & 2) == 0 ? null : name;
        this.shortName = (seen & 4) == 0 ? null : shortName;
    }
}
