package ru.caldezo.chat.internal;

/** The Companion of CatalogImageImprovementPresetsResponse (nothing calls a member of it yet). */
public final class CatalogImageImprovementPresetsResponseCompanion {
}
