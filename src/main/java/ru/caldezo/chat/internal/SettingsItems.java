/*
 * Draws one settings row straight on the composer. It opens a restart group and resolves the
 * modifier and enabled defaults. It picks colours, wraps the base modifier in click handling and
 * padding, and emits the title with an optional value line. It then registers a lambda that reruns
 * settingsRow with the caller's original arguments.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * A settings row: the setting's title with its current value under it, the whole row tappable
 * (running onClick) while enabled and shown in the secondary colour when not; bit 1 of defaults
 * leaves the modifier at its default (none), bit 16 enabled at true.
 */
public final class SettingsItems {
    private static final int GROUP_KEY = 0x53657452;

    private SettingsItems() {
    }

    public static void settingsRow(ModifierChain modifier, String title, String value, Callback onClick, boolean enabled,
            ComposerHolder scope, int changed, int defaults) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(GROUP_KEY);
        // A null modifier also falls back to EmptyModifier, even when bit 1 is clear.
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 16) != 0 || enabled;
        AppColors colors = AppColors.of(composer);
        // Only the title greys out when disabled; the value is always in the secondary colour.
        long titleColor = on ? colors.primaryText : colors.secondaryText;
        long valueColor = colors.secondaryText;
        // The click works only when the row is on and onClick is non-null. The padding is 16
        // horizontally and 12 vertically.
        Modifier row = androidx.compose.foundation.layout.b.e(base, 1.0F)
                .then(new ClickableElement(on && onClick != null, null, onClick != null ? (kotlin.jvm.functions.Function0<Object>) onClick::invoke : null))
                .then(new PaddingElement(16.0F, 12.0F, 16.0F, 12.0F, true));
        ElevatedSurfaces.emit(composer, row, new RowColumnMeasurePolicy(false, new SpacedArrangement(2.0F, true, null), Alignments.start),
                (Function2<Object, Object, Object>) (c, ignored) -> {
                    Texts.Text(title, null, titleColor, 0L, FontWeight.medium, null, 0L, null, null, 0L, 2, true, 0, 0, null, (Composer) c, 0, 0, 0);
                    // An empty or null value leaves a row with the title alone.
                    if (value != null && !value.isEmpty()) {
                        Texts.Text(value, null, valueColor, 0L, null, null, 0L, null, null, 0L, 2, true, 2, 0, null, (Composer) c, 0, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        // A null result means nothing in the group can trigger recomposition, so no rerun is
        // registered.
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                // The rerun passes the raw modifier, enabled and defaults so they resolve again;
                // ORing 1 into changed forces it to recompose instead of skipping.
                settingsRow(modifier, title, value, onClick, enabled, (ComposerHolder) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
