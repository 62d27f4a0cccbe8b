package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * An assignment change queued with an offline order: the action ("assign" or "release"), the
 * employee it targets (null on release) and the flag sent with it.
 */
public class AssignmentChange {
    public final String action;
    public final String target;
    public final boolean flag;

    public AssignmentChange(String action, String target, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentChange)) {
            return false;
        }
        AssignmentChange that = (AssignmentChange) other;
        return Objects.equals(this.action, that.action) && Objects.equals(this.target, that.target) && this.flag == that.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.action, this.target, this.flag);
    }

    @Override
    public String toString() {
        return "AssignmentChange(action=" + this.action + ", target=" + this.target + ", flag=" + this.flag + ")";
    }
}
