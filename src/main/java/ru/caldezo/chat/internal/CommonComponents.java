/*
 * Draws two shared composable blocks, styled by the colours and typography read from composition
 * locals. section opens a replace group holding a column with 8 dp gaps: the title, then a card
 * column with 12 dp gaps that runs the caller's content. emptyState stacks a centred title and
 * subtitle with 6 dp gaps. Each method must close its layout nodes and then its group, in reverse
 * of the order it opened them.
 */
package ru.caldezo.chat.internal;

/**
 * Shared blocks of the list screens: a titled section (the title above a card that holds the
 * content, given the column scope), and the empty state (a centred title and subtitle).
 */
public final class CommonComponents {
    /**
     * Distinct group keys keep each block's remembered slots apart.
     */
    private static final int SECTION_KEY = 0x53656374;
    private static final int EMPTY_KEY = 0x456d7074;

    private CommonComponents() {
    }

    public static void section(String title, ComposableContent content, Composer composer, int changed) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startReplaceGroup(SECTION_KEY);
        Modifier full = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F);
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(UiDefaults.spacedBy(8.0F), Alignments.START, composer, 0), full,
                composer);
        Texts.Text(title, null, theme.secondaryText, 0L, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 2, true, 1, 1,
                type.titleSmall, composer, 0, 0, 0);
        CornerShape shape = Shapes.rounded(16.0F);
        // The background and clip are applied before the 16 dp padding, so the padding lies inside
        // the coloured rounded card.
        Modifier card = Paddings.paddingAll(ModifierExt.clip(UiUtils.background(full, theme.cardBackground, shape), shape),
                16.0F);
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(UiDefaults.spacedBy(12.0F), Alignments.START, composer, 0), card,
                composer);
        // The content gets the column scope as its receiver and 0 as its changed flags, and must
        // leave its own groups balanced.
        content.invoke(ColumnScope.INSTANCE, composer, Integer.valueOf(0));
        // The first end closes the card column and the second closes the outer column; the replace
        // group is closed only after both.
        composer.end(true);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** Defaults bit 4 leaves the modifier empty. */
    public static void emptyState(String title, String subtitle, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // For example, defaults 4 gives EmptyModifier even when a modifier is passed; a null
        // modifier falls back the same way.
        Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startReplaceGroup(EMPTY_KEY);
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(UiDefaults.spacedBy(6.0F), Alignments.CENTER_HORIZONTALLY, composer, 0),
                androidx.compose.foundation.layout.b.e(base, 1.0F), composer);
        Texts.Text(title, null, theme.primaryText, 0L, FontWeights.SEMI_BOLD, null, 0L, null, TextAlignment.Center, 0L, 2,
                true, 2, 1, type.titleMedium, composer, 0, 0, 0);
        Texts.Text(subtitle, null, theme.secondaryText, 0L, null, null, 0L, null, TextAlignment.Center, 0L, 2, true, 3, 1,
                type.bodyMedium, composer, 0, 0, 0);
        // There is only one column here, so one end precedes closing the group.
        composer.end(true);
        composer.endReplaceGroup();
    }
}
