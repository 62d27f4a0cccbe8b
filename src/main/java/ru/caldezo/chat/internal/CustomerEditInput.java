package ru.caldezo.chat.internal;

/** The customer card's edit form as sent: names, phone and email (trimmed by the view model). */
public final class CustomerEditInput {
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String phone;
    public final String email;

    public CustomerEditInput(String firstName, String lastName, String middleName, String phone, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.phone = phone;
        this.email = email;
    }
}
