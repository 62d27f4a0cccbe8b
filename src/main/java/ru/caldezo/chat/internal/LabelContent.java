package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of ChatUtils2's shared composable contents (its class-load placeholders). ChatUtils2
 * builds its kinds at class load for placeholders that no first-commit line shows; their content
 * is not known, so invoking one fails loudly. Kinds 18–22, built with a string resolver, are the
 * create-customer form's field labels: phone, last name, first name, middle name, email.
 */
public final class LabelContent implements Function2<Object, Object, Object> {
    private final int kind;
    private final StringResolver strings;

    public LabelContent(int kind) {
        this.kind = kind;
        this.strings = null;
    }

    public LabelContent(StringResolver strings, int kind) {
        if (kind < 18 || kind > 22) {
            throw new IllegalArgumentException("LabelContent kind " + kind);
        }
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (strings != null) {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                int[] labels = {ru.caldezo.clinic.R.string.customers5_phone, ru.caldezo.clinic.R.string.customers5_last_name,
                        ru.caldezo.clinic.R.string.customers5_first_name, ru.caldezo.clinic.R.string.customers5_middle_name,
                        ru.caldezo.clinic.R.string.customers5_email};
                Texts.Text(strings.resolve(labels[kind - 18]), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, true, 1, 1, null,
                        c, 0, 0, 0);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("LabelContent kind " + kind + " has no known content");
    }
}
