/*
 * Checked exception whose message joins a prefix, a space and the input format's text; the prefix
 * defaults to "Unhandled input format:".
 */
package ru.caldezo.chat.internal;

public final class UnsupportedInputFormatException extends Exception {
    public UnsupportedInputFormatException(InputFormat inputFormat) {
        this("Unhandled input format:", inputFormat);
    }

    public UnsupportedInputFormatException(String str, InputFormat inputFormat) {
        super(str + " " + inputFormat);
    }
}
