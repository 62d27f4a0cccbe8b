package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * A day cell of the date picker: the day's text centred in a 40 dp circle, filled when selected
 * (or tinted when inside the selected range), its text in bold when it is today, coloured by the
 * picker's colours; tapping it runs onClick while enabled.
 */
public final class SectionRenderer {
    private static final int GROUP_KEY = 0x44617943;
    private static final float SIZE_DP = 40.0F;

    private SectionRenderer() {
    }

    public static void render(String text, boolean enabled, Callback onClick, boolean selected, boolean today, boolean inRange,
            String description, DatePickerTheme colors, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(GROUP_KEY);
        long container = colors.dayContainerColor(selected, enabled, inRange);
        long content = colors.dayContentColor(today, selected, enabled);
        Modifier cell = new SizeElement(SIZE_DP, SIZE_DP, SIZE_DP, SIZE_DP, true)
                .then(new ClipShapeElement(RoundedShapes.CIRCLE));
        if (container != 0L) {
            cell = cell.then(new BackgroundElement(new Brush2(container), 1.0F));
        }
        cell = cell.then(new ClickableElement(enabled && onClick != null, description,
                onClick != null ? (kotlin.jvm.functions.Function0<Object>) onClick::invoke : null));
        FontWeight weight = today ? FontWeight.bold : null;
        ElevatedSurfaces.emit(composer, cell, BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false),
                (Function2<Object, Object, Object>) (c, ignored) -> {
                    Texts.Text(text, null, content, 0L, weight, null, 0L, null, null, 0L, 1, false, 1, 1, null, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                render(text, enabled, onClick, selected, today, inRange, description, colors, (ComposeScope) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
