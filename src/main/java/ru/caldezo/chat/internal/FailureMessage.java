/*
 * Builds a failure log message on demand, with the kind fixed at construction choosing the text.
 */
package ru.caldezo.chat.internal;

public final class FailureMessage
implements Refresher {
    public final int kind;
    public final Throwable failure;

    public FailureMessage(Throwable failure, int kind) {
        this.kind = kind;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 append the exception's message, and kinds 3 and 4 only its simple class
        // name. Every other kind, including negative ones, gives the order sync text, also with
        // the class name.
        switch (this.kind) {
            case 0:
                return StringConcat.concat("update download failed: ", this.failure.getMessage());
            case 1:
                return StringConcat.concat("update check failed: ", this.failure.getMessage());
            case 2:
                return StringConcat.concat("manual update check failed: ", this.failure.getMessage());
            case 3:
                return "Pending catalog availability sync failed: ".concat(this.failure.getClass().getSimpleName());
            case 4:
                return "Pending message send failed: ".concat(this.failure.getClass().getSimpleName());
            default:
                return "Pending order sync failed: ".concat(this.failure.getClass().getSimpleName());
        }
    }
}
