package ru.caldezo.chat.internal;

/**
 * The selection manager of a text field (Compose's TextFieldSelectionManager): whether the cursor
 * and the selection handles show.
 */
public class Pipeline {
}
