package ru.caldezo.chat.internal;

/** A task's type as TaskPayload carries it: kindName is the type's key ("custom", "patient_contact", ...). */
public final class TaskKind {
    public final String kindName;

    public TaskKind(String kindName) {
        this.kindName = kindName;
    }
}
