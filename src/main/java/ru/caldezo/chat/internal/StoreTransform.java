package ru.caldezo.chat.internal;

/**
 * Value transforms for PreferencesStore.update, by kind. Kind 10 (saveToRegistry): marks the key
 * as saved, whatever it held before.
 */
public final class StoreTransform implements Callback1 {
    private final int kind;

    public StoreTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        switch (kind) {
            case 10:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("unknown store transform kind " + kind);
        }
    }
}
