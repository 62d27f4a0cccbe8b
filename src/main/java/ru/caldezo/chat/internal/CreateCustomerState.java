package ru.caldezo.chat.internal;

/**
 * The create-customer form's state: its step, the phone checked (null before the check), the
 * customer found with that phone (on the duplicate step) and the last error, if any.
 */
public final class CreateCustomerState {
    public final CreateCustomerStep step;
    public final String phone;
    public final CustomerCard duplicate;
    public final String error;

    public CreateCustomerState(CreateCustomerStep step, String phone, CustomerCard duplicate, String error) {
        this.step = step;
        this.phone = phone;
        this.duplicate = duplicate;
        this.error = error;
    }
}
