/*
 * Implements SessionCreator by building a SessionImpl for each call from the request's user id and
 * the given context, passing every session the clock and policy fixed at construction.
 */
package ru.caldezo.chat.internal;

public final class SessionFactory implements SessionCreator {
    public final SessionClock clock;
    public final SessionPolicy policy;

    public SessionFactory(SessionClock sessionClock, SessionPolicy sessionPolicy) {
        this.policy = sessionPolicy;
        this.clock = sessionClock;
    }

    @Override
    public final Session createSession(SessionRequest sessionRequest, SessionContext sessionContext, ScrollState scrollState) {
        return new SessionImpl(sessionRequest.userId, sessionContext, this.clock, this.policy);
    }
}
