package ru.caldezo.chat.internal;

/**
 * The service open in the medical services screen's editor: its id (null for a new one), name,
 * price, duration and description as typed, the reference type it was made from, and the
 * editor's error code.
 */
public final class ServiceDetails {
    public final String id;
    public final String name;
    public final String price;
    public final String duration;
    public final String description;
    public final String referenceId;
    public final String referenceDescription;
    public final String error;

    public ServiceDetails(String id, String name, String price, String duration, String description, String referenceId,
            String referenceDescription, String error) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.duration = duration;
        this.description = description;
        this.referenceId = referenceId;
        this.referenceDescription = referenceDescription;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ServiceDetails(id=" + id + ", name=" + name + ", error=" + error + ")";
    }
}
