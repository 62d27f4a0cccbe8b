package ru.caldezo.chat.internal;

/** The catalog icon of the attachment sheet. */
public final class CatalogIcons {
    private CatalogIcons() {
    }

    public static VectorIcon catalogIcon() {
        return AttachmentIcons.icon("Catalog");
    }
}
