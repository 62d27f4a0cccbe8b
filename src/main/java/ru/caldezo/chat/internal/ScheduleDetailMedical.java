package ru.caldezo.chat.internal;

@Serializable2
public final class ScheduleDetailMedical {
    public static final ScheduleDetailMedicalCompanion Companion = new ScheduleDetailMedicalCompanion();
    public final boolean present;
    public final String visitReason;
    public final Boolean isFollowUp;
    public final String signedAt;
    public final boolean hasClinicalNotes;
    public final boolean hasAttachments;

    /**
     * Every field takes its default, the same result as the deserialization constructor with
     * seenMask 0.
     */
    public ScheduleDetailMedical() {
        this.present = false;
        this.visitReason = null;
        this.isFollowUp = null;
        this.signedAt = null;
        this.hasClinicalNotes = false;
        this.hasAttachments = false;
    }

    /** Deserialization constructor: bits of {@code seenMask} mark which fields were present. */
    public ScheduleDetailMedical(int seenMask, boolean present, String visitReason, Boolean isFollowUp, String signedAt, boolean hasClinicalNotes, boolean hasAttachments) {
        if ((seenMask & 1) == 0) {
            this.present = false;
        } else {
            this.present = present;
        }
        if ((seenMask & 2) == 0) {
            this.visitReason = null;
        } else {
            this.visitReason = visitReason;
        }
        if ((seenMask & 4) == 0) {
            this.isFollowUp = null;
        } else {
            this.isFollowUp = isFollowUp;
        }
        if ((seenMask & 8) == 0) {
            this.signedAt = null;
        } else {
            this.signedAt = signedAt;
        }
        if ((seenMask & 16) == 0) {
            this.hasClinicalNotes = false;
        } else {
            this.hasClinicalNotes = hasClinicalNotes;
        }
        if ((seenMask & 32) == 0) {
            this.hasAttachments = false;
        } else {
            this.hasAttachments = hasAttachments;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleDetailMedical)) {
            return false;
        }
        ScheduleDetailMedical other = (ScheduleDetailMedical) obj;
        return this.present == other.present && Equality.areEqual(this.visitReason, other.visitReason) && Equality.areEqual(this.isFollowUp, other.isFollowUp) && Equality.areEqual(this.signedAt, other.signedAt) && this.hasClinicalNotes == other.hasClinicalNotes && this.hasAttachments == other.hasAttachments;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.present) * 31;
        String reason = this.visitReason;
        int hashCode2 = (hashCode + (reason == null ? 0 : reason.hashCode())) * 31;
        Boolean followUp = this.isFollowUp;
        int hashCode3 = (hashCode2 + (followUp == null ? 0 : followUp.hashCode())) * 31;
        String signed = this.signedAt;
        return Boolean.hashCode(this.hasAttachments) + DataClassHelpers.hashWithBoolean((hashCode3 + (signed != null ? signed.hashCode() : 0)) * 31, 31, this.hasClinicalNotes);
    }

    @Override
    public final String toString() {
        return "ScheduleDetailMedical(present=" + this.present + ", visitReason=" + this.visitReason + ", isFollowUp=" + this.isFollowUp + ", signedAt=" + this.signedAt
                + ", hasClinicalNotes=" + this.hasClinicalNotes + ", hasAttachments=" + this.hasAttachments + ")";
    }

    /*
     * The visit's composition as the schedule detail reads it under this name: whether the visit
     * is a family one (several people), its entries (VisitRecord, one per booked service) and the
     * slot the visit takes. A block decoded from the medical JSON above has none of these: a
     * single visit with no entries and no slot.
     */
    public boolean isFamily;
    public java.util.List entries = java.util.Collections.emptyList();
    public SlotRecord slot;

    /** A visit composition: family flag, entries (VisitRecord) and slot (null when none). */
    public ScheduleDetailMedical(boolean isFamily, java.util.List entries, SlotRecord slot) {
        this();
        entries.getClass();
        this.isFamily = isFamily;
        this.entries = entries;
        this.slot = slot;
    }
}
