/*
 * Table from ChatEntryKind ordinals to case numbers: index 4 maps to case 1, and all other entries
 * stay 0.
 */
package ru.caldezo.chat.internal;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$ru$caldezo$chat$internal$ChatEntryKind;

    static {
        int[] map = new int[ChatEntryKind.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing at runtime
        }
        $SwitchMap$ru$caldezo$chat$internal$ChatEntryKind = map;
    }
}
