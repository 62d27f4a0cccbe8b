/*
 * Holds one immutable snapshot of the customers screen. The constructor builds a snapshot whole,
 * and copy derives one from an existing snapshot, with a mask that chooses, field by field,
 * whether to keep the old value or take the new argument. equals and hashCode compare all twenty
 * fields by value, so pushing an equal copy into a state flow counts as no change. toString lists
 * every field in declaration order.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * State of the customers screen: the list (query, loaded customers, phone contacts to import,
 * paging) and the create-customer flow (phone entered, phone check, duplicate found, creation,
 * error message). Field order is the order of copy's arguments.
 */
public final class ClientFormState extends CustomersUiState {
    public final String query;
    public final java.util.List customers;
    public final java.util.List contacts;
    public final boolean loading;
    public final boolean loadingMore;
    public final boolean importingContacts;
    public final String nextCursor;
    public final boolean hasMore;
    public final String createPhone;
    public final boolean checkingPhone;
    public final boolean creating;
    public final String checkedPhone;
    public final DuplicateCustomer duplicate;
    public final String error;
    public final String createdCustomerId;
    public final boolean showCreateSheet;
    public final boolean contactsPermissionDenied;
    public final int page;
    public final int total;
    public final CustomerSource createStep;

    /**
     * Stores each argument as given, with no checks or copies. The lists stay shared with the
     * caller, and any reference field may be null.
     */
    public ClientFormState(String query, java.util.List customers, java.util.List contacts, boolean loading, boolean loadingMore, boolean importingContacts, String nextCursor, boolean hasMore, String createPhone, boolean checkingPhone, boolean creating, String checkedPhone, DuplicateCustomer duplicate, String error, String createdCustomerId, boolean showCreateSheet, boolean contactsPermissionDenied, int page, int total, CustomerSource createStep) {
        this.query = query;
        this.customers = customers;
        this.contacts = contacts;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.importingContacts = importingContacts;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
        this.createPhone = createPhone;
        this.checkingPhone = checkingPhone;
        this.creating = creating;
        this.checkedPhone = checkedPhone;
        this.duplicate = duplicate;
        this.error = error;
        this.createdCustomerId = createdCustomerId;
        this.showCreateSheet = showCreateSheet;
        this.contactsPermissionDenied = contactsPermissionDenied;
        this.page = page;
        this.total = total;
        this.createStep = createStep;
    }

    /**
     * Kotlin's copy with defaults: argument i is taken when bit i + 1 of mask is clear (as the callers
     * build their masks), otherwise state's own value is kept.
     */
    public static ClientFormState copy(ClientFormState state, String query, java.util.List customers, java.util.List contacts, boolean loading, boolean loadingMore, boolean importingContacts, String nextCursor, boolean hasMore, String createPhone, boolean checkingPhone, boolean creating, String checkedPhone, DuplicateCustomer duplicate, String error, String createdCustomerId, boolean showCreateSheet, boolean contactsPermissionDenied, int page, int total, CustomerSource createStep, int mask) {
        // Bit 0 (value 1) is never read, and the field at position i, counted from zero in
        // declaration order, uses bit 1 << (i + 1). For example, mask 18 (2 | 16) keeps query and
        // loading from state and takes every other argument. A mask of 0 takes every argument, and
        // a mask of 2097150 (bits 2 through 1048576) returns a copy equal to state. A caller that
        // changes one field must set the bits of all the others.
        return new ClientFormState(
                (mask & 2) != 0 ? state.query : query,
                (mask & 4) != 0 ? state.customers : customers,
                (mask & 8) != 0 ? state.contacts : contacts,
                (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.loadingMore : loadingMore,
                (mask & 64) != 0 ? state.importingContacts : importingContacts,
                (mask & 128) != 0 ? state.nextCursor : nextCursor,
                (mask & 256) != 0 ? state.hasMore : hasMore,
                (mask & 512) != 0 ? state.createPhone : createPhone,
                (mask & 1024) != 0 ? state.checkingPhone : checkingPhone,
                (mask & 2048) != 0 ? state.creating : creating,
                (mask & 4096) != 0 ? state.checkedPhone : checkedPhone,
                (mask & 8192) != 0 ? state.duplicate : duplicate,
                (mask & 16384) != 0 ? state.error : error,
                (mask & 32768) != 0 ? state.createdCustomerId : createdCustomerId,
                (mask & 65536) != 0 ? state.showCreateSheet : showCreateSheet,
                (mask & 131072) != 0 ? state.contactsPermissionDenied : contactsPermissionDenied,
                (mask & 262144) != 0 ? state.page : page,
                (mask & 524288) != 0 ? state.total : total,
                (mask & 1048576) != 0 ? state.createStep : createStep);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check only short-cuts the common case of comparing a state with itself.
        if (this == other) {
            return true;
        }
        // Also rejects null. Because the class is final, no other CustomersUiState can ever equal
        // a ClientFormState.
        if (!(other instanceof ClientFormState)) {
            return false;
        }
        ClientFormState that = (ClientFormState) other;
        // Lists are compared with their own equals, element by element in order. So a customers
        // list with the same entries in another order makes the states unequal.
        return Objects.equals(query, that.query)
                && Objects.equals(customers, that.customers)
                && Objects.equals(contacts, that.contacts)
                && loading == that.loading
                && loadingMore == that.loadingMore
                && importingContacts == that.importingContacts
                && Objects.equals(nextCursor, that.nextCursor)
                && hasMore == that.hasMore
                && Objects.equals(createPhone, that.createPhone)
                && checkingPhone == that.checkingPhone
                && creating == that.creating
                && Objects.equals(checkedPhone, that.checkedPhone)
                && Objects.equals(duplicate, that.duplicate)
                && Objects.equals(error, that.error)
                && Objects.equals(createdCustomerId, that.createdCustomerId)
                && showCreateSheet == that.showCreateSheet
                && contactsPermissionDenied == that.contactsPermissionDenied
                && page == that.page
                && total == that.total
                && Objects.equals(createStep, that.createStep);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal states get equal hashes. The int and
        // boolean fields are boxed by Objects.hash.
        return Objects.hash(query, customers, contacts, loading, loadingMore, importingContacts, nextCursor, hasMore, createPhone, checkingPhone, creating, checkedPhone, duplicate, error, createdCustomerId, showCreateSheet, contactsPermissionDenied, page, total, createStep);
    }

    @Override
    public String toString() {
        // Prints each field as name=value, with lists by their own toString and null references as
        // "null".
        return "ClientFormState(" + "query=" + query + ", " + "customers=" + customers + ", " + "contacts=" + contacts + ", " + "loading=" + loading + ", " + "loadingMore=" + loadingMore + ", " + "importingContacts=" + importingContacts + ", " + "nextCursor=" + nextCursor + ", " + "hasMore=" + hasMore + ", " + "createPhone=" + createPhone + ", " + "checkingPhone=" + checkingPhone + ", " + "creating=" + creating + ", " + "checkedPhone=" + checkedPhone + ", " + "duplicate=" + duplicate + ", " + "error=" + error + ", " + "createdCustomerId=" + createdCustomerId + ", " + "showCreateSheet=" + showCreateSheet + ", " + "contactsPermissionDenied=" + contactsPermissionDenied + ", " + "page=" + page + ", " + "total=" + total + ", " + "createStep=" + createStep + ")";
    }
}
