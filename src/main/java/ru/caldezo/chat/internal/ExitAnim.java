package ru.caldezo.chat.internal;

/**
 * How content leaves during a transition; {@link #NONE} removes it at once.
 */
public class ExitAnim {
    public static final ExitAnim NONE = new ExitAnim();
}
