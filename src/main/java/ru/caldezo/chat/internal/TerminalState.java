package ru.caldezo.chat.internal;

/** The payment terminal part of the catalog menu state (PreviewState is the one kind built). */
public abstract class TerminalState {
}
