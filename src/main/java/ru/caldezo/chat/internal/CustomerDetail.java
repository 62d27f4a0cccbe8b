package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The customer card's data: the customer record (names, phone, email, tags ...), the saved
 * addresses, the contacts and the channels the customer can be written to.
 */
public final class CustomerDetail {
    public final zq5 customer;
    public final List<CustomerAddressEntry> addresses;
    public final List<CustomerContact> contacts;
    public final List<CustomerChatChannelUiModel> channels;

    public CustomerDetail(zq5 customer, List<CustomerAddressEntry> addresses, List<CustomerContact> contacts,
            List<CustomerChatChannelUiModel> channels) {
        this.customer = customer;
        this.addresses = addresses;
        this.contacts = contacts;
        this.channels = channels;
    }

    /** The name to show: the record's name, else its parts, else the phone. */
    public String displayName() {
        if (customer.name != null && !customer.name.trim().isEmpty()) {
            return customer.name.trim();
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[] {customer.lastName, customer.firstName, customer.middleName}) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part.trim());
            }
        }
        if (sb.length() > 0) {
            return sb.toString();
        }
        return customer.phone != null ? customer.phone : "";
    }
}
