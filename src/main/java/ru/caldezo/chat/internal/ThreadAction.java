/*
 * Defines five constants whose ordinals follow declaration order, from Claim at 0 to Resolve at 4.
 */
package ru.caldezo.chat.internal;

public enum ThreadAction {
    Claim,
    TakeEscalation,
    MarkRead,
    MarkUnread,
    Resolve;

}
