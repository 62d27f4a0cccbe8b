package ru.caldezo.chat.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The platform input method manager of a host view (Compose's InputMethodManagerImpl): what the
 * text input of the view tells the IME goes through it.
 */
public final class ImeManager {
    public final View view;

    public ImeManager(View view) {
        this.view = view;
    }

    public InputMethodManager platform() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
