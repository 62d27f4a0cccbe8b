package ru.caldezo.chat.internal;

/**
 * The staff member card's source (AppComponent.staffRepository): one staff member by id. The
 * backend-bound implementation is StaffApiRepository (StaffApi); the card's view model
 * (StaffDetailViewModel) calls only this. Runs blocking, off the main thread.
 */
public abstract class StaffRepository {

    /** The staff member {@code staffId}; throws when the server can't give it. */
    public abstract StaffMember loadStaff(long staffId) throws Exception;
}
