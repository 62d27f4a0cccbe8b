/*
 * Pairs a bonus code with its label as a value object. Two instances are equal when both strings
 * match, and null strings count as equal.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The bonus programme applied to an order: its code and label. */
public final class BonusInfo {
    public final String code;
    public final String label;

    public BonusInfo(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null before the cast; requiring the exact class gives the same result
        // as instanceof here, since the class is final.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        BonusInfo that = (BonusInfo) other;
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.label);
    }

    @Override
    public String toString() {
        return "BonusInfo(code=" + this.code + ", label=" + this.label + ")";
    }
}
