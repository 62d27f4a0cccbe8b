/*
 * Holds the user's sixteen contact permission flags, each fixed at construction from a presence
 * mask and a value. A flag is true only when its bit in seen is set and its argument is true. A
 * flag the decoder never saw therefore stays false, whatever value was passed for it.
 */
package ru.caldezo.chat.internal;

/**
 * What the current user may do with a contact: sixteen flags, read and written by
 * ContactPermissionsSerializer. Every flag is optional and defaults to false.
 */
@Serializable2
public final class ContactPermissions {
    public final boolean canViewContacts;
    public final boolean canCall;
    public final boolean canEmail;
    public final boolean canOpenChat;
    public final boolean canEditCustomer;
    public final boolean canViewOrders;
    public final boolean canViewTasks;
    public final boolean canCreateTask;
    public final boolean canViewReminders;
    public final boolean canManageReminders;
    public final boolean canViewBookings;
    public final boolean canViewMedicalSummary;
    public final boolean canViewMedicalPhi;
    public final boolean canViewAddresses;
    public final boolean canManageAddresses;
    public final boolean canViewInternalNotes;

    /** seen has one bit per flag in element order (1 can_view_contacts ... 32768 can_view_internal_notes). */
    public ContactPermissions(int seen, boolean canViewContacts, boolean canCall, boolean canEmail, boolean canOpenChat, boolean canEditCustomer, boolean canViewOrders, boolean canViewTasks, boolean canCreateTask, boolean canViewReminders, boolean canManageReminders, boolean canViewBookings, boolean canViewMedicalSummary, boolean canViewMedicalPhi, boolean canViewAddresses, boolean canManageAddresses, boolean canViewInternalNotes) {
        // Bits run from 1 << 0 for the first flag to 1 << 15 (32768) for the last. For example,
        // seen = 5 with every argument true gives canViewContacts and canEmail true but canCall
        // false, because bit 2 is clear.
        this.canViewContacts = (seen & 1) != 0 && canViewContacts;
        this.canCall = (seen & 2) != 0 && canCall;
        this.canEmail = (seen & 4) != 0 && canEmail;
        this.canOpenChat = (seen & 8) != 0 && canOpenChat;
        this.canEditCustomer = (seen & 16) != 0 && canEditCustomer;
        this.canViewOrders = (seen & 32) != 0 && canViewOrders;
        this.canViewTasks = (seen & 64) != 0 && canViewTasks;
        this.canCreateTask = (seen & 128) != 0 && canCreateTask;
        this.canViewReminders = (seen & 256) != 0 && canViewReminders;
        this.canManageReminders = (seen & 512) != 0 && canManageReminders;
        this.canViewBookings = (seen & 1024) != 0 && canViewBookings;
        this.canViewMedicalSummary = (seen & 2048) != 0 && canViewMedicalSummary;
        this.canViewMedicalPhi = (seen & 4096) != 0 && canViewMedicalPhi;
        this.canViewAddresses = (seen & 8192) != 0 && canViewAddresses;
        this.canManageAddresses = (seen & 16384) != 0 && canManageAddresses;
        // The highest bit tested is 32768, so only the low sixteen bits of seen matter and any
        // higher bits are ignored.
        this.canViewInternalNotes = (seen & 32768) != 0 && canViewInternalNotes;
    }
}
