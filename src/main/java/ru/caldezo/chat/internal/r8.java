package ru.caldezo.chat.internal;

/**
 * Target of an animation call, kept by its continuation across suspensions.
 */
public interface r8 {
}
