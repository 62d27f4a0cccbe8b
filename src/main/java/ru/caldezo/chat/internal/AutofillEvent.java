package ru.caldezo.chat.internal;

import android.view.autofill.AutofillValue;

/**
 * A value the autofill service fills into a text field.
 */
public final class AutofillEvent {
    public final AutofillValue value;

    public AutofillEvent(AutofillValue value) {
        this.value = value;
    }
}
