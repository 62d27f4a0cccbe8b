/*
 * Builds ordinal lookup tables once in a static block. Each array is sized by its enum's value
 * count and maps ordinals to consecutive case numbers starting at 1. The table published in the
 * public field is the one sized by FourStateMode.
 */
package ru.caldezo.chat.internal;

// Ordinal lookup tables used by switches over enums
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$ru$caldezo$chat$internal$FourStateKind;

    static {
        // Each array must be at least as long as the indices written into it, four for the first
        // two enums and three for ThreeStateKind, because an out-of-range index is not caught and
        // class initialization fails.
        int[] kindMap = new int[FourStateKind.values().length];
        try {
            // Ordinal 0 maps to case 1; any ordinal not written keeps 0.
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[FourStateMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$caldezo$chat$internal$FourStateKind = modeMap;
        int[] stateMap = new int[ThreeStateKind.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
