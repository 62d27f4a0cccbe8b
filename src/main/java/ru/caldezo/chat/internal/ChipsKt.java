package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * AssistChip: a rounded chip, 32 dp high, that runs {@code onClick} when tapped and shows its
 * leading icon (if any) and label side by side. Bits of {@code defaults} mark the arguments left
 * at their defaults: 4 the modifier (none), 8 enabled (true); shape, colours, elevation and border
 * keep the chip's own look (a light fill of the surface variant).
 */
public final class ChipsKt {
    private static final int GROUP_KEY = 0x43686970;

    private ChipsKt() {
    }

    public static void AssistChip(Callback0 onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object border, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        long fill = ((MaterialColors) composer.consume(MaterialThemeLocals.LocalColors)).surfaceVariant;
        Modifier chip = ComposeKt.clickable(NullSafeEquality.background(ComposeKt.clip(androidx.compose.foundation.layout.b.g(base, 32.0F),
                RoundedShapes.rounded(8.0F)), fill, Shapes.Rectangle), on, null, onClick, 14);
        composer.startReplaceGroup(GROUP_KEY);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        PersistentHashMap locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = BaseValueWriter.applyModifier(composer, LayoutUtils.padding(chip, 8.0F, 0.0F, 2));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.centerVertically, composer, 0), composer,
                NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        if (leadingIcon != null) {
            ((Function2<Object, Object, Object>) leadingIcon).invoke(composer, 0);
        }
        ((Function2<Object, Object, Object>) label).invoke(composer, 0);
        if (trailingIcon != null) {
            ((Function2<Object, Object, Object>) trailingIcon).invoke(composer, 0);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }
}
