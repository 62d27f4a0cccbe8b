package ru.caldezo.chat.internal;

import android.content.Context;

/**
 * The app's title as the splash shows it: the application's label in the brand colour and the
 * given style.
 */
public final class BrandingKt {
    private BrandingKt() {
    }

    /** modifier null means none. */
    public static void AppTitle(Modifier modifier, long color, TextStyle style, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Texts.Text(label.toString(), modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
    }
}
