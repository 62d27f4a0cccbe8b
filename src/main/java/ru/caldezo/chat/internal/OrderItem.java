package ru.caldezo.chat.internal;

/**
 * An item the schedule and the visit order list: as an order line it has id, name, quantity,
 * amount in minor units, currency and total text; as a staff absence on the schedule it has the
 * staff member, label, contact, kind, status, its colours and the day (date, ISO offset
 * date-time). Fields an item does not have are null (quantity 0).
 */
public final class OrderItem {
    public final String id;
    public final String name;
    public final int quantity;
    public final Long amountMinor;
    public final String currency;
    public final String totalText;
    public final Long staffId;
    public final String label;
    public final ChatMessageSerializerBase contact;
    public final String kind;
    public final String status;
    public final StyleOverride style;
    public final String date;

    public OrderItem(String id, String name, int quantity, Long amountMinor, String currency, String totalText, Long staffId,
            String label, ChatMessageSerializerBase contact, String kind, String status, StyleOverride style, String date) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.amountMinor = amountMinor;
        this.currency = currency;
        this.totalText = totalText;
        this.staffId = staffId;
        this.label = label;
        this.contact = contact != null ? contact : NoContact.INSTANCE;
        this.kind = kind;
        this.status = status;
        this.style = style;
        this.date = date;
    }

    @Override
    public String toString() {
        return "OrderItem(id=" + id + ", name=" + name + ", staffId=" + staffId + ", label=" + label + ", status=" + status + ")";
    }
}
