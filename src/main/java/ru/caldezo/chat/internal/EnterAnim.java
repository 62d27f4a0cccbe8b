package ru.caldezo.chat.internal;

/**
 * How content enters during a transition; {@link #NONE} shows it at once.
 */
public class EnterAnim {
    public static final EnterAnim NONE = new EnterAnim();
}
