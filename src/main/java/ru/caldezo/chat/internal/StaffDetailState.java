package ru.caldezo.chat.internal;

/** What the staff member card shows: loading, the staff member once loaded, or the load's error. */
public final class StaffDetailState {
    public final boolean loading;
    public final StaffMember staff;
    public final String error;

    public StaffDetailState(boolean loading, StaffMember staff, String error) {
        this.loading = loading;
        this.staff = staff;
        this.error = error;
    }

    @Override
    public String toString() {
        return "StaffDetailState(loading=" + loading + ", staff=" + staff + ", error=" + error + ")";
    }
}
