package ru.caldezo.chat.internal;

/** The kind of a schedule entry's contact: given as text, or none. */
public enum ContactType {
    Text,
    None
}
