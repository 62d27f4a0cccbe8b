package ru.caldezo.chat.internal;

/** The create-customer form's submit handler over the view model's createCustomer (a seven-argument function). */
public final class CreateCustomerHandler implements SubmitHandler {
    private final Function7 create;

    public CreateCustomerHandler(Function7 create) {
        this.create = create;
    }

    @Override
    public Object invoke(Object lastName, Object firstName, Object middleName, Object phone, Object email, Object gender,
            Object details) {
        return create.invoke(lastName, firstName, middleName, phone, email, gender, details);
    }
}
