package ru.caldezo.chat.internal;

/** The calendar's create draft (ScheduleState position 23); the visit editor state ChatState is the draft itself. */
public abstract class OrderDraft {
}
