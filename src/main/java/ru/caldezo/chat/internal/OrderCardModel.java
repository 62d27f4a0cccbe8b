package ru.caldezo.chat.internal;

/**
 * A staff absence card of the schedule (AppointmentUtils.buildCard): key, the staff member's
 * name (title, full name, name line), role, the label and the status text, and its colours.
 */
public final class OrderCardModel {
    public final String key;
    public final String title;
    public final String fullName;
    public final String role;
    public final String nameLine;
    public final String label;
    public final String statusText;
    public final ColorStyle style;

    public OrderCardModel(String key, String title, String fullName, String role, String nameLine, String label, String statusText,
            ColorStyle style) {
        this.key = key;
        this.title = title;
        this.fullName = fullName;
        this.role = role;
        this.nameLine = nameLine;
        this.label = label;
        this.statusText = statusText;
        this.style = style;
    }
}
