package ru.caldezo.chat.internal;

/** The kinds of failure a screen tells apart (ChatUtils2.toUiErrorKind folds ErrorKind into these). */
public enum UiErrorKind {
    Network,
    SessionExpired,
    AccessDenied,
    NotFound,
    Validation,
    Server,
    Unknown
}
