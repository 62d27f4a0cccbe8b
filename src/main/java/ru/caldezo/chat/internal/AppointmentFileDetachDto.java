/*
 * Serializable value that pairs a file id with a detached flag, with field-based equality, hashing
 * and text form.
 */
package ru.caldezo.chat.internal;

@Serializable
public final class AppointmentFileDetachDto {
    public static final AppointmentFileDetachDtoCompanion Companion = new AppointmentFileDetachDtoCompanion();
    public final String fileId;
    public final boolean detached;

    /**
     * n is a presence mask: bit 1 set means string was supplied, bit 2 set means bl was. An absent
     * id becomes null and an absent flag becomes false. For n = 2, fileId is null whatever string
     * held, and detached takes bl.
     */
    public AppointmentFileDetachDto(int n, String string, boolean bl) {
        if ((n & 1) == 0) {
            string = null;
        }
        this.fileId = string;
        if ((n & 2) == 0) {
            this.detached = false;
        } else {
            this.detached = bl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppointmentFileDetachDto)) {
            return false;
        }
        AppointmentFileDetachDto appointmentFileDetachDto = (AppointmentFileDetachDto) other;
        if (!NullSafeEquality.equal(this.fileId, appointmentFileDetachDto.fileId)) {
            return false;
        }
        return this.detached == appointmentFileDetachDto.detached;
    }

    @Override
    public final int hashCode() {
        String string = this.fileId;
        // A null id hashes as 0, so (null, true) gives 0 * 31 + 1231 = 1231.
        int n = (string == null ? 0 : string.hashCode()) * 31;
        return n + Boolean.hashCode(this.detached);
    }

    @Override
    public final String toString() {
        return "AppointmentFileDetachDto(id=" + this.fileId + ", detached=" + this.detached + ")";
    }
}
