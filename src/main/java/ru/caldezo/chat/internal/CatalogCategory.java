package ru.caldezo.chat.internal;

/** A catalog category under the checkout's name; {@link CategoryRecord} holds its fields. */
public final class CatalogCategory extends CategoryRecord {

    public CatalogCategory(String id, String name, CategoryGroup group, CategoryDetails details) {
        super(id, name, group, details);
    }
}
