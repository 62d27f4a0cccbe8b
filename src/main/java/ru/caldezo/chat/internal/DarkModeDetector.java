package ru.caldezo.chat.internal;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Functions of the resources that say whether a system bar should be styled dark, by kind.
 * Kind 15: dark when the configuration is in night mode.
 */
public final class DarkModeDetector implements Function1<Resources, Boolean> {
    private final int kind;

    public DarkModeDetector(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        switch (kind) {
            case 15:
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("dark mode detector kind " + kind);
        }
    }
}
