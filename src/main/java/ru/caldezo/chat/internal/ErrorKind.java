package ru.caldezo.chat.internal;

/**
 * What kind of failure an API call or load ended in. The first nine keep the order that
 * ChatUtils2.toUiErrorKind maps by ordinal; the rest are the appointment and chat-history kinds.
 */
public enum ErrorKind {
    Network,
    SessionExpired,
    AccessDenied,
    NotFound,
    Validation,
    Conflict,
    Server,
    RateLimited,
    Unknown,
    ActionUnavailable,
    AdminRequired,
    InvalidRange,
    CachedHistoryUnavailable
}
