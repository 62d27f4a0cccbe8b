package ru.caldezo.chat.internal;

import java.util.Locale;
import kotlin.jvm.functions.Function0;

/** The composition local of the app language; without a provider, the language of the default locale. */
public final class LanguageLocals {
    public static final ProvidableLocal LocalAppLanguage = new ProvidableLocal(
            (Function0<Object>) () -> AppLanguage.forLocale(Locale.getDefault()));

    private LanguageLocals() {
    }
}
