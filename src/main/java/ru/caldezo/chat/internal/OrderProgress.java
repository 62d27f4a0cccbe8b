package ru.caldezo.chat.internal;

/**
 * An order's progress through its steps (code, label, step, total_steps, is_terminal,
 * is_problem), read and written by StepStateSerializer. All optional: code and label default to
 * null, step to 1, total_steps to 5, the flags to false.
 */
@Serializable2
public final class OrderProgress {
    public final String code;
    public final String label;
    public final int step;
    public final int totalSteps;
    public final boolean isTerminal;
    public final boolean isProblem;

    /** seen has bit 1 for code, 2 label, 4 step, 8 total_steps, 16 is_terminal, 32 is_problem. */
    public OrderProgress(int seen, String code, String label, int step, int totalSteps, boolean isTerminal, boolean isProblem) {
        this.code = (seen & 1) == 0 ? null : code;
        this.label = (seen & 2) == 0 ? null : label;
        this.step = (seen & 4) == 0 ? 1 : step;
        this.totalSteps = (seen & 8) == 0 ? 5 : totalSteps;
        this.isTerminal = (seen & 16) != 0 && isTerminal;
        this.isProblem = (seen & 32) != 0 && isProblem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProgress)) {
            return false;
        }
        OrderProgress that = (OrderProgress) other;
        return NullSafeEquality.areEqual(code, that.code) && NullSafeEquality.areEqual(label, that.label)
                && step == that.step && totalSteps == that.totalSteps
                && isTerminal == that.isTerminal && isProblem == that.isProblem;
    }

    @Override
    public int hashCode() {
        int hash = code == null ? 0 : code.hashCode();
        hash = hash * 31 + (label == null ? 0 : label.hashCode());
        hash = hash * 31 + step;
        hash = hash * 31 + totalSteps;
        hash = hash * 31 + Boolean.hashCode(isTerminal);
        return hash * 31 + Boolean.hashCode(isProblem);
    }

    @Override
    public String toString() {
        return "OrderProgress(code=" + code + ", label=" + label + ", step=" + step + ", totalSteps=" + totalSteps
                + ", isTerminal=" + isTerminal + ", isProblem=" + isProblem + ")";
    }
}
