package ru.caldezo.chat.internal;

/** The Companion of CatalogItem (nothing calls a member of it yet). */
public final class CatalogItemCompanion {
}
