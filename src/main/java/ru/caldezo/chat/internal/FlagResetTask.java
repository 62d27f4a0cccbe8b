/*
 * When invoked, clears the flag on the given FlagHolder and returns Unit.
 */
package ru.caldezo.chat.internal;

public final class FlagResetTask
implements Refresher {
    public final int kind;
    public final FlagHolder target;

    public FlagResetTask(int kind, FlagHolder flagHolder) {
        this.kind = kind;
        this.target = flagHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Both branches do the same thing, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0: {
                this.target.flag = false;
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                this.target.flag = false;
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
