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

    /**
     * The details with defaults for the fields whose bit is set in mask (bit 0 id ... bit 6
     * referenceDescription; bit 7 and up: error): a new service has no id, reference or error, and
     * empty text fields.
     */
    public ServiceDetails(int mask, String id, String name, String price, String duration, String description, String referenceId,
            String referenceDescription) {
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : price,
                (mask & 8) != 0 ? "" : duration,
                (mask & 16) != 0 ? "" : description,
                (mask & 32) != 0 ? null : referenceId,
                (mask & 64) != 0 ? null : referenceDescription,
                null);
    }

    /** These details with the editor's error code set (null clears it). */
    public ServiceDetails withError(String error) {
        return new ServiceDetails(id, name, price, duration, description, referenceId, referenceDescription, error);
    }

    @Override
    public String toString() {
        return "ServiceDetails(id=" + id + ", name=" + name + ", error=" + error + ")";
    }
}
