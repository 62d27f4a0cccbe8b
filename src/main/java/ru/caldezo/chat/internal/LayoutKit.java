package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Content pieces of the catalog editor's error row: ERROR_ICON draws the error glyph, 8 dp in
 * from each side, tinted with the theme's on-error-container colour.
 */
public final class LayoutKit {
    public static final ComposableContent ERROR_ICON = new ComposableContent(new ErrorIcon(), false, 0x45727249);

    private LayoutKit() {
    }

    static final class ErrorIcon implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            long tint = ((AppColors) c.consume(ColorLocals.LOCAL_COLORS)).onErrorContainer;
            IconKt.Icon(AttachmentIcons.icon("Error"), null, Paddings.paddingAll(EmptyModifier.INSTANCE, 8.0F), tint, c,
                    0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
