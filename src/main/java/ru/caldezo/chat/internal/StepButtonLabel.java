package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** The create-customer form's submit label: kind 0 on the phone step ("next"), kind 1 on the details step ("create"). */
public final class StepButtonLabel extends ComposeBody {
    private final CreateCustomerState state;
    private final StringResolver strings;
    private final int kind;

    public StepButtonLabel(CreateCustomerState state, StringResolver strings, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("StepButtonLabel kind " + kind);
        }
        this.state = state;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    protected void render(Composer composer) {
        text(strings.resolve(kind == 0 ? R.string.customers5_check_phone : R.string.customers5_create), null, 0L,
                FontWeights.SEMI_BOLD, null, composer);
    }
}
