package ru.caldezo.chat.internal;

/** Fixed composable contents of the create-customer form: the "required field" hint under a field. */
public final class StaticContent {
    public static final ComposableContent requiredHint =
            new ComposableContent(new ResourceLabel(ru.caldezo.clinic.R.string.customers5_required), false, 0x52455148);

    private StaticContent() {
    }
}
