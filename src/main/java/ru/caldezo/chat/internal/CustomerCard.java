package ru.caldezo.chat.internal;

/** A customer as the customers list and the create form show it: id, display name and phone. */
public final class CustomerCard {
    public final String id;
    public final String name;
    public final String phone;

    public CustomerCard(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    /** The card of a customer the backend gave back: its name from first/middle/last name (or name), and phone. */
    public static CustomerCard from(CustomerRef customer) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{customer.text("last_name"), customer.text("first_name"), customer.text("middle_name")}) {
            if (part != null) {
                name.append(name.length() == 0 ? "" : " ").append(part.trim());
            }
        }
        String shown = name.length() > 0 ? name.toString() : customer.text("name");
        return new CustomerCard(customer.getId(), shown, customer.text("phone"));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CustomerCard)) {
            return false;
        }
        CustomerCard that = (CustomerCard) other;
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, phone);
    }

    @Override
    public String toString() {
        return "CustomerCard(id=" + id + ", name=" + name + ", phone=" + phone + ")";
    }
}
