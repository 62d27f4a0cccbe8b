package ru.caldezo.chat.internal;

/** How the task editor's due date was chosen: today, tomorrow or a picked date. */
public enum DueChoice {
    Today,
    Tomorrow,
    Pick
}
