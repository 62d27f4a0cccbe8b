package ru.caldezo.chat.internal;

/**
 * The create-customer form's choices: kinds 3, 4 and 5 pick the gender (not set, "female",
 * "male"); kind 6 opens or closes the extra details.
 */
public final class StateToggle implements Callback0 {
    private final StateHolder holder;
    private final int kind;

    public StateToggle(StateHolder holder, int kind) {
        if (kind < 3 || kind > 6) {
            throw new IllegalArgumentException("StateToggle kind " + kind);
        }
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (kind) {
            case 3:
                holder.setValue("");
                break;
            case 4:
                holder.setValue("female");
                break;
            case 5:
                holder.setValue("male");
                break;
            default:
                holder.setValue(!Boolean.TRUE.equals(holder.getValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
