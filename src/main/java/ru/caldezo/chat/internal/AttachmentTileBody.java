package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of the attachment sheet's tile contents. Kind 0: the tile's circle filled with
 * the option's background, its icon (a vector icon, else a drawable resource) centred and tinted
 * with the option's content colour; a disabled option's colours are faded to 38 %.
 */
public final class AttachmentTileBody implements Function2<Object, Object, Object> {
    private final AttachmentOption option;
    private final boolean enabled;
    private final int kind;

    public AttachmentTileBody(AttachmentOption option, boolean enabled, int kind) {
        this.option = option;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("AttachmentTileBody kind " + kind);
        }
        Composer c = (Composer) composer;
        float alpha = enabled ? 1.0F : 0.38F;
        Modifier fill = UiUtils.background(androidx.compose.foundation.layout.b.c,
                ColorValues.copyWithAlpha(alpha, option.background), ShapeDefaults.RECTANGLE);
        Surfaces.layoutNode(Boxes.boxPolicy(Alignments.CENTER, false), fill, c);
        long tint = ColorValues.copyWithAlpha(alpha, option.contentColor);
        Modifier iconSize = androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 30.0F);
        if (option.icon != null) {
            c.startReplaceGroup(0x41544931);
            IconKt.Icon(option.icon, option.label, iconSize, tint, c, 0, 0);
            c.endReplaceGroup();
        } else if (option.iconRes != null) {
            c.startReplaceGroup(0x41544932);
            ImageKt.Image(ComposableLambdas.painterResource(option.iconRes.intValue(), c), option.label, iconSize, null,
                    ContentScales.Fit, alpha, null, c, 0, 8);
            c.endReplaceGroup();
        }
        c.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
