package ru.caldezo.chat.internal;

/** The analytics tracker the booking view model is given; the first-commit code only holds it. */
public interface Tracker {
}
