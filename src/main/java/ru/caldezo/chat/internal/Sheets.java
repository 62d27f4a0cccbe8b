package ru.caldezo.chat.internal;

/**
 * The modal bottom sheet of the catalog editor, laid out in place: a full-width box whose scrim
 * (black at 32 %) dismisses the sheet when tapped, with the sheet at its bottom: a column clipped
 * to the shape (top corners) over the container colour, a drag handle, then the content.
 * Bits of defaults: 2 modifier, 32 shape (extra large), 64 container colour (surface). The sheet
 * state, width cap, gestures, scrim colour, handle and insets keep their defaults. The content's
 * column-scope receiver is passed as null (no ColumnScope exists yet in this toolkit).
 */
public final class Sheets {
    private Sheets() {
    }

    public static void BottomSheet(Callback0 onDismiss, Modifier modifier, Object sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, CornerShape shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, ComposableContent content, Composer composer,
            int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        CornerShape s = (defaults & 32) != 0 || shape == null ? ShapeTokens.EXTRA_LARGE : shape;
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        long container = (defaults & 64) != 0 ? theme.surface : containerColor;
        composer.startReplaceGroup(0x42536874);
        Modifier scrim = ModifierExt.clickable(
                UiUtils.background(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                        ColorValues.copyWithAlpha(0.32F, Color2.Black), ShapeDefaults.RECTANGLE), true, null, onDismiss, 14);
        Surfaces.layoutNode(Boxes.boxPolicy(Alignments.BOTTOM_CENTER, false), scrim, composer);
        Modifier sheet = ModifierExt.clip(UiUtils.background(
                BoxScopeImpl.INSTANCE.align(androidx.compose.foundation.layout.b.e(base, 1.0F), Alignments.BOTTOM_CENTER),
                container, s), s);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.CENTER_HORIZONTALLY, composer, 0),
                sheet, composer);
        Modifier handle = UiUtils.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.s(
                Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 12.0F), 32.0F), 4.0F),
                ColorValues.copyWithAlpha(0.4F, theme.onSurface), ShapeTokens.PILL);
        BoxKt.Box(handle, composer, 0);
        content.invoke(null, composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
