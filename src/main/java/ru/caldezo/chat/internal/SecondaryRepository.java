package ru.caldezo.chat.internal;

/**
 * The second repository a SwitchingDelegate can stand for; it runs its operations and publishes
 * their state as SessionRepository does.
 */
public class SecondaryRepository extends SessionRepository {
}
