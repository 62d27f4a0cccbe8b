package ru.caldezo.chat.internal;

/**
 * The composition local of the saveable-state registry that rememberSaveable saves to; without a
 * provider it is null and values are not saved.
 */
public final class SaveableLocals {
    public static final ProvidableLocal LocalSaveableStateRegistry = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> null);

    private SaveableLocals() {
    }
}
