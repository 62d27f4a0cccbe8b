/*
 * Builds two shared Scope values, primary and secondary, once at class initialisation; each wraps
 * its style content singleton with the flag false and its own fixed key.
 */
package ru.caldezo.chat.internal;

public abstract class DefaultStyles
{
    public static final Scope primary;
    public static final Scope secondary;
    
    static {
        final PrimaryStyleContent primaryContent = PrimaryStyleContent.INSTANCE;
        primary = new Scope(primaryContent, false, 657782987);
        final SecondaryStyleContent secondaryContent = SecondaryStyleContent.INSTANCE;
        secondary = new Scope(secondaryContent, false, -1270442071);
    }
}
