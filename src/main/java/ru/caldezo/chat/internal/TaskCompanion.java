package ru.caldezo.chat.internal;

/** Task's companion object (the tasks screen only reads it; nothing on it is called yet). */
public final class TaskCompanion {
}
