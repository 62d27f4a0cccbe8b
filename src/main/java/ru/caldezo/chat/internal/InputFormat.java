package ru.caldezo.chat.internal;

/**
 * An input format that a reader was handed; UnsupportedInputFormatException names it by its
 * string form.
 */
public interface InputFormat {
}
