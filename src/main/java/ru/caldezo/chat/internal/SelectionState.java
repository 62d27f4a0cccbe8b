package ru.caldezo.chat.internal;

/**
 * The view configuration a text input reads for touch slop and handwriting gestures.
 */
public class SelectionState {
}
