package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of the photo thumbnails' badges. Kind 1: the photo's number (index + 1) in the
 * small label style, padded 8 by 2 dp; on-primary on the cover photo's (index 0) primary badge,
 * on-surface on the others.
 */
public final class PhotoIndexBadge implements Function2<Object, Object, Object> {
    private final int index;
    private final int kind;

    public PhotoIndexBadge(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("PhotoIndexBadge kind " + kind);
        }
        Composer c = (Composer) composer;
        AppColors theme = (AppColors) c.consume(ColorLocals.LOCAL_COLORS);
        TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelSmall;
        Texts.Text(String.valueOf(index + 1), Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 8.0F, 2.0F),
                index == 0 ? theme.onPrimary : theme.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                style, c, 0, 0, 114686);
        return kotlin.Unit.INSTANCE;
    }
}
