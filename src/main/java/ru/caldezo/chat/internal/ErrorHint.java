package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** Kind 1: the email field's supporting text: the invalid-address message while the email is flagged. */
public final class ErrorHint extends ComposeBody {
    private final boolean error;

    public ErrorHint(int kind, boolean error) {
        if (kind != 1) {
            throw new IllegalArgumentException("ErrorHint kind " + kind);
        }
        this.error = error;
    }

    @Override
    protected void render(Composer composer) {
        if (error) {
            text(ComposeResources.stringResource(R.string.customers5_email_invalid, composer), typography(composer).bodySmall,
                    colors(composer).error, null, null, composer);
        }
    }
}
