package ru.caldezo.chat.internal;

/** The catalog editor's icon button (IconButtonKt draws it) and the document icon of the attachment sheet. */
public final class ButtonsKit {
    private ButtonsKit() {
    }

    public static void IconButton(Callback0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    public static VectorIcon documentIcon() {
        return AttachmentIcons.icon("Document");
    }
}
