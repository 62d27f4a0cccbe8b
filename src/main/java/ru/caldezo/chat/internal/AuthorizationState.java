package ru.caldezo.chat.internal;

/** Something whose authorization state can be observed (see SessionRepository). */
public interface AuthorizationState {
    StateFlow stateFlow();
}
