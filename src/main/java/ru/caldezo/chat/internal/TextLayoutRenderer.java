package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * A line of text at a given size: the string laid out at {@code fontSize} sp in the theme's
 * content colour, with the given overflow (1 clip, 2 ellipsis, 3 visible) on one line.
 */
public final class TextLayoutRenderer {
    private static final int GROUP_KEY = 0x54784c52;

    private TextLayoutRenderer() {
    }

    public static void render(String text, NavigationCallbacks modifier, float fontSize, ComposeScope scope, int changed, int overflow) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(GROUP_KEY);
        long size = fontSize > 0.0F ? TextUnits.pack(fontSize, TextUnits.SP) : 0L;
        Texts.Text(text, modifier, AppColors.current(composer), size, null, null, 0L, null, null, 0L,
                overflow > 0 ? overflow : 2, false, 1, 1, null, composer, 0, 0, 0);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                render(text, modifier, fontSize, (ComposeScope) c, changed | 1, overflow);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
