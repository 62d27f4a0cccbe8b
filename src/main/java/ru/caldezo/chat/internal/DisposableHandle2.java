package ru.caldezo.chat.internal;

/**
 * A dispose action chosen by kind, over the owner and the value it undoes. Kind 10: takes a callback
 * out of a {@link ListenableState}'s listeners.
 */
public final class DisposableHandle2 implements Disposable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public DisposableHandle2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 10:
                ((ListenableState) owner).listeners.remove(value);
                return;
            default:
                throw new IllegalStateException("DisposableHandle2 kind " + kind);
        }
    }
}
