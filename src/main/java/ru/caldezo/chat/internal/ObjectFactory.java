package ru.caldezo.chat.internal;

import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * A label row: the label and its duration (m:ss, or h:mm:ss from an hour) side by side, the
 * duration in the secondary colour; in the secondary colour throughout when not enabled, and
 * nothing at all when not visible.
 */
public final class ObjectFactory {
    private static final int GROUP_KEY = 0x4c61526f;

    private ObjectFactory() {
    }

    public static void labelRow(String label, long durationMs, boolean enabled, boolean visible, ComposeScope scope, int changed, int defaults) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(GROUP_KEY);
        if (visible) {
            AppColors colors = AppColors.of(composer);
            long labelColor = enabled ? colors.primaryText : colors.secondaryText;
            long durationColor = colors.secondaryText;
            String duration = formatDuration(durationMs);
            Modifier rowModifier = new PaddingElement(0.0F, 4.0F, 0.0F, 4.0F, true);
            ElevatedSurfaces.emit(composer, rowModifier,
                    new RowColumnMeasurePolicy(true, new SpacedArrangement(8.0F, true, null), Alignments.centerVertically),
                    (Function2<Object, Object, Object>) (c, ignored) -> {
                        Texts.Text(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 1, null, (Composer) c, 0, 0, 0);
                        Texts.Text(duration, null, durationColor, 0L, null, null, 0L, null, null, 0L, 1, false, 1, 1, null, (Composer) c, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    });
        }
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                labelRow(label, durationMs, enabled, visible, (ComposeScope) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** m:ss below an hour, h:mm:ss from an hour on; negative durations count as 0. */
    static String formatDuration(long durationMs) {
        long seconds = Math.max(0L, durationMs) / 1000L;
        long h = seconds / 3600L;
        long m = seconds % 3600L / 60L;
        long s = seconds % 60L;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }
}
