package ru.caldezo.chat.internal;

/**
 * Throws the errors that list and index checks report.
 */
public class ErrorReporter {

    /** An index outside the valid range; the message says which index and what size. */
    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
