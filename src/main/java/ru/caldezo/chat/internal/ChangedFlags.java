package ru.caldezo.chat.internal;

/** The changed flags a restart lambda passes when it re-runs its composable ({@link BitUtils#updateChangedFlags}). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return BitUtils.updateChangedFlags(flags);
    }
}
