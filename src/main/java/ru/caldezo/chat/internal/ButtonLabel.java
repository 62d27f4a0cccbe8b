/*
 * Renders one fixed label of the create-customer form, chosen by kind and looked up through the
 * given resolver.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** The create-customer form's button labels: kind 25 cancel, 26 another phone, 27 open the customer. */
public final class ButtonLabel extends ComposeBody {
    private final StringResolver strings;
    private final int kind;

    public ButtonLabel(StringResolver strings, int kind) {
        // Kinds outside 25 to 27 fail here, so render never sees an unknown kind.
        if (kind < 25 || kind > 27) {
            throw new IllegalArgumentException("ButtonLabel kind " + kind);
        }
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    protected void render(Composer composer) {
        // Kind 26 picks the change-phone string; any other kind, which can only be 27, falls
        // through to open-customer.
        int label = kind == 25 ? R.string.customers5_cancel : kind == 26 ? R.string.customers5_change_phone
                : R.string.customers5_open_customer;
        text(strings.resolve(label), null, 0L, null, null, composer);
    }
}
