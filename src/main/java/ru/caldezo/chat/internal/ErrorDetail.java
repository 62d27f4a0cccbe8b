/*
 * Immutable value of an order's error code and message; equality, hash and text form all cover
 * both fields, so two details read separately compare equal when code and message match, nulls
 * included.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The error an order carries from the store (for instance a failed sync): code and message. */
public final class ErrorDetail {
    public final String code;
    public final String message;

    public ErrorDetail(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match; the class is final, so this acts as a null check plus instanceof.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ErrorDetail that = (ErrorDetail) other;
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.message);
    }

    @Override
    public String toString() {
        return "ErrorDetail(code=" + this.code + ", message=" + this.message + ")";
    }
}
