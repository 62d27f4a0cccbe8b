/*
 * A Transform that, for kind 0, returns a copy of a ChatState whose new-patient form is replaced
 * by the stored form.
 */
package ru.caldezo.chat.internal;

/** Kind 0: puts the edited new-patient form into the calendar's create form (ChatState). */
public final class PatientOperation implements Transform {
    private final NewPatientForm form;
    private final int kind;

    public PatientOperation(NewPatientForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // Only kind 0 is defined; any other kind throws.
        if (kind != 0) {
            throw new IllegalStateException("PatientOperation kind " + kind);
        }
        // Only bit 64 is cleared from the keep mask, so form replaces a field; the null
        // placeholders are ignored where bits stay set.
        return ChatState.copy((ChatState) argument, null, null, null, null, null, form, null, null, null, null, null, null, false, null,
                OpString.KEEP & ~64);
    }
}
