/*
 * Lists five database lifecycle events, from configure through open.
 */
package ru.caldezo.chat.internal;

public enum DatabaseLifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    DatabaseLifecycleEvent() {
    }
}
