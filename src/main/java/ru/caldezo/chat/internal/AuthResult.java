package ru.caldezo.chat.internal;

/** Outcome of a sign-in or token refresh; TokensSuccess carries the tokens it gave. */
public interface AuthResult {
}
