package ru.caldezo.chat.internal;

/** The status filter of the tasks screen; apiValue is the status the tasks API lists by. */
public enum TaskStatus {
    Active("active"),
    Completed("completed"),
    Cancelled("cancelled"),
    Archived("archived");

    public final String apiValue;

    TaskStatus(String apiValue) {
        this.apiValue = apiValue;
    }
}
