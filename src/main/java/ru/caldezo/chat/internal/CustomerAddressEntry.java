package ru.caldezo.chat.internal;

/** One saved address of a customer: its id and the address (isDefault marks the primary one). */
public final class CustomerAddressEntry {
    public final String id;
    public final Address address;

    public CustomerAddressEntry(String id, Address address) {
        this.id = id;
        this.address = address;
    }

    /** City, street, house and apartment, the blank ones left out, comma separated. */
    public String line() {
        StringBuilder sb = new StringBuilder();
        String apartment = address.apartment != null && !address.apartment.trim().isEmpty() ? "кв. " + address.apartment.trim() : null;
        for (String part : new String[] {address.city, address.street, address.house, apartment}) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }

    public boolean isPrimary() {
        return Boolean.TRUE.equals(address.isDefault);
    }
}
