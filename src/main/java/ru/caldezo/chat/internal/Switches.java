package ru.caldezo.chat.internal;

/**
 * Material's Switch: a 52 by 32 dp pill track with a round thumb, at the end and on the primary
 * colour while checked, at the start on the surface-variant colour with an outline otherwise. A tap
 * passes the opposite value to onCheckedChange while enabled. Defaults: bit 4 modifier, 8 enabled
 * (true).
 */
public final class Switches {
    private static final int GROUP_KEY = 0x53776368;
    private static final BoxAlignment CENTER_START = new BoxAlignment(-1.0F, 0.0F);
    private static final BoxAlignment CENTER_END = new BoxAlignment(1.0F, 0.0F);

    private Switches() {
    }

    public static void toggle(boolean checked, kotlin.jvm.functions.Function1<Object, ?> onCheckedChange, Modifier modifier,
            boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        float alpha = on ? 1.0F : 0.38F;
        long track = ColorValues.copyWithAlpha(alpha, checked ? theme.primary : theme.surfaceVariant);
        long thumb = ColorValues.copyWithAlpha(alpha, checked ? theme.onPrimary : theme.outline);
        CornerShape pill = RoundedShapes.CIRCLE;
        Modifier trackModifier = androidx.compose.foundation.layout.b.p(base, 52.0F, 32.0F);
        trackModifier = UiUtils.background(trackModifier, track, pill);
        if (!checked) {
            trackModifier = ImageKit.border(trackModifier, 2.0F, thumb, pill);
        }
        if (onCheckedChange != null) {
            trackModifier = ClickModifiers.clickable(ModifierExt.clip(trackModifier, pill), on, null,
                    () -> onCheckedChange.invoke(Boolean.valueOf(!checked)), 0);
        }
        trackModifier = Paddings.paddingSymmetric(trackModifier, 4.0F, 0.0F);
        composer.startReplaceGroup(GROUP_KEY);
        Surfaces.layoutNode(BoxKt.rememberBoxMeasurePolicy(checked ? CENTER_END : CENTER_START, false),
                trackModifier, composer);
        float thumbSize = checked ? 24.0F : 16.0F;
        Modifier thumbModifier = UiUtils.background(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, thumbSize),
                thumb, pill);
        Surfaces.layoutNode(BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false), thumbModifier, composer);
        composer.end(true);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
