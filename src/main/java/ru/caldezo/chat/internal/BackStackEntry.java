package ru.caldezo.chat.internal;

/**
 * The back stack entry the navigation host creates and hands to a destination's content; it is
 * also a {@link ScreenArgs}, {@link RouteEntry} and {@link BackEntry}, the other names screens use.
 */
public final class BackStackEntry extends ScreenArgs {
    public BackStackEntry(ChatController2.Destination destination, String route, EntryArguments arguments) {
        super(destination, route, arguments);
    }
}
