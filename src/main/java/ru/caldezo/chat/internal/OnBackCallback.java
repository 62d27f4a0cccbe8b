package ru.caldezo.chat.internal;

/** A back-press callback under the name the back handler casts to; see {@link CallbackRegistry}. */
public abstract class OnBackCallback extends CallbackRegistry {
    protected OnBackCallback(boolean enabled) {
        super(enabled);
    }
}
