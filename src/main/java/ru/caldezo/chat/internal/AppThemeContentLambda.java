package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The two lambdas of {@link AppTheme#AppThemeContent}. Made with the theme's content it is the body
 * inside the app colours: it provides the Material colour scheme of the theme (dark or light) and
 * shows the content. Made with the caller's changed flags it is the restart lambda that calls
 * {@code AppThemeContent} again with the same arguments.
 */
public final class AppThemeContentLambda implements Function2<Object, Object, Object> {
    private final boolean isDark;
    private final Scope content;
    private final boolean restart;
    private final int changed;

    public AppThemeContentLambda(boolean isDark, Scope content) {
        this.isDark = isDark;
        this.content = content;
        this.restart = false;
        this.changed = 0;
    }

    public AppThemeContentLambda(boolean isDark, Scope content, int changed) {
        this.isDark = isDark;
        this.content = content;
        this.restart = true;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (restart) {
            AppTheme.AppThemeContent(isDark, content, c, changed | 1);
            return null;
        }
        int dirty = flags instanceof Integer ? (Integer) flags : 0;
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme scheme = isDark ? AppTheme.darkColors : AppTheme.lightColors;
            c.startProvider(ColorSchemeLocals.localColorScheme.provides(scheme));
            content.invoke(c, 0);
            c.endProvider();
        } else {
            c.skipToGroupEnd();
        }
        return null;
    }
}
