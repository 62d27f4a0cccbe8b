/*
 * Builds the contents of the progress chip. It opens a row, draws a 16 dp determinate ring through
 * Progress.CircularProgress, writes the rounded percent in the theme's labelSmall style, and then
 * closes the row.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of the progress chip's contents. Kind 2: a small ring filled to progress (0..1)
 * beside the percent, in a row padded 10 by 6 dp.
 */
public final class ProgressChipBody implements Function2<Object, Object, Object> {
    private final float progress;
    private final int kind;

    public ProgressChipBody(float progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 2 fails on invoke.
        if (kind != 2) {
            throw new IllegalStateException("ProgressChipBody kind " + kind);
        }
        Composer c = (Composer) composer;
        Modifier row = Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 10.0F, 6.0F);
        // The row spaces its children 6 dp apart and centres them vertically.
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(6.0F), Alignments.CENTER_VERTICALLY, c, 0), row, c);
        float fraction = progress;
        // Zero colours, stroke cap 1 and a 2 dp stroke give the primary arc, the default
        // translucent track and a round cap; CircularProgress clamps the fraction itself.
        Progress.CircularProgress(x -> Float.valueOf(fraction), androidx.compose.foundation.layout.b.o(
                EmptyModifier.INSTANCE, 16.0F), 0L, 2.0F, 0L, 1, 0.0F, c, 0);
        TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelSmall;
        // Clamped before rounding: 0.456 gives 45.6, shown as "46%", and 1.3 shows as "100%".
        Texts.Text(Math.round(Math.max(0.0F, Math.min(1.0F, progress)) * 100.0F) + "%", null, 0L, 0L, null, null, 0L,
                null, null, 0L, 0, false, 1, 0, style, c, 0, 0, 114686);
        // Pairs with the layoutNode call above, so the ring and the text become the row's
        // children.
        c.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
