/*
 * Maps each RoundingMode ordinal to a dense case number for switching: UNNECESSARY 1, FLOOR 2,
 * CEILING 3, DOWN 4, UP 5, HALF_EVEN 6, HALF_UP 7, HALF_DOWN 8.
 */
package ru.caldezo.chat.internal;

import java.math.RoundingMode;

public abstract class RoundingModeMap
{
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];
    
    static {
        // Each entry is filled in its own try, so a constant missing at run time leaves only its
        // own slot at 0 while the others still get their numbers.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
