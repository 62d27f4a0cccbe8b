package ru.caldezo.chat.internal;

/**
 * A text field's keyboard options (Compose's KeyboardOptions): the keyboard type (4 phone, 6 email,
 * 7 password, 1 text) and the IME action (6 next, 7 done, ...). Mask bit 4 leaves the keyboard type
 * at its default (text), bit 8 the IME action at its default.
 */
public final class KeyboardConfig {
    public static final int DEFAULT_KEYBOARD_TYPE = 1;
    public static final int DEFAULT_IME_ACTION = 1;

    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int keyboardType, int imeAction, int mask) {
        this.keyboardType = (mask & 4) != 0 ? DEFAULT_KEYBOARD_TYPE : keyboardType;
        this.imeAction = (mask & 8) != 0 ? DEFAULT_IME_ACTION : imeAction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardConfig && ((KeyboardConfig) other).keyboardType == keyboardType
                && ((KeyboardConfig) other).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return keyboardType * 31 + imeAction;
    }

    @Override
    public String toString() {
        return "KeyboardConfig(keyboardType=" + keyboardType + ", imeAction=" + imeAction + ")";
    }
}
