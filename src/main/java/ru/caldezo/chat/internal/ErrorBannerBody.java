package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of the catalog editor's message contents. Kind 4: the error banner's text, the
 * message in the body style and the theme's on-error-container colour, padded 12 dp.
 */
public final class ErrorBannerBody implements Function2<Object, Object, Object> {
    private final String message;
    private final int kind;

    public ErrorBannerBody(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("ErrorBannerBody kind " + kind);
        }
        Composer c = (Composer) composer;
        TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).bodyMedium;
        Texts.Text(message, Paddings.paddingAll(EmptyModifier.INSTANCE, 12.0F),
                ((AppColors) c.consume(ColorLocals.LOCAL_COLORS)).onErrorContainer, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, style, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
