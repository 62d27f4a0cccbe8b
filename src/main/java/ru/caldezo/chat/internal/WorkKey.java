package ru.caldezo.chat.internal;

import java.util.Objects;

/** A work as one run of it: the work's id and the generation of its spec. */
public final class WorkKey {
    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkKey && ((WorkKey) other).workSpecId.equals(workSpecId)
                && ((WorkKey) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(workSpecId, generation);
    }

    @Override
    public String toString() {
        return "WorkKey(" + workSpecId + ", " + generation + ')';
    }
}
