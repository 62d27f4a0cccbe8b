package ru.caldezo.chat.internal;

/** The Companion of CatalogItemUpdateRequest (nothing calls a member of it yet). */
public final class CatalogItemUpdateRequestCompanion {
}
