package ru.caldezo.chat.internal;

/**
 * An edit an IME asks of a text field (Compose's EditCommand): a applies it to the editing buffer.
 */
public interface e72 {
    void a(x00 buffer);
}
