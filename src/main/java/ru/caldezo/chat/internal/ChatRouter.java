package ru.caldezo.chat.internal;

/**
 * The navigation handle the catalog menu view model is built with and keeps; no first-commit line
 * calls a member of it yet.
 */
public interface ChatRouter {
}
