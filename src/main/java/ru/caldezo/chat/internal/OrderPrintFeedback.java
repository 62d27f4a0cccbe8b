/*
 * Holds a message for order-print status, an error flag, and an optional retry controller.
 * Equality and hashing cover all three.
 */
package ru.caldezo.chat.internal;

public final class OrderPrintFeedback {
    public final String message;
    public final boolean isError;
    public final StatusController retry;

    public OrderPrintFeedback(String message, boolean isError, StatusController statusController) {
        this.message = message;
        this.isError = isError;
        this.retry = statusController;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OrderPrintFeedback)) {
            return false;
        }
        // Message is dereferenced directly here and in hashCode, so it must be non-null, while
        // retry may be null.
        if(!this.message.equals(((OrderPrintFeedback)other).message) || this.isError != ((OrderPrintFeedback)other).isError || !NullSafeEquality.areEqual(this.retry, ((OrderPrintFeedback)other).retry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the boolean into 31 times the message hash, then adds the retry hash; a null retry
        // adds nothing.
        int v = StringBuilderUtils.hashBoolean(this.message.hashCode() * 0x1F, 0x1F, this.isError);
        return this.retry == null ? v : v + this.retry.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderPrintFeedback(message=" + this.message + ", isError=" + this.isError + ", retry=" + this.retry + ")";
    }
}
