package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** The labels of the customers list's top-bar buttons: import contacts, and new customer. */
public final class CustomerButtonLabels {
    public static final ComposableContent IMPORT_LABEL =
            new ComposableContent(new ResourceLabel(R.string.customers5_import), false, 0x43424c31);
    public static final ComposableContent CREATE_LABEL =
            new ComposableContent(new ResourceLabel(R.string.contacts_create_customer_title), false, 0x43424c32);

    private CustomerButtonLabels() {
    }
}
