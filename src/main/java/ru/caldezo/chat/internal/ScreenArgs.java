package ru.caldezo.chat.internal;

/** A back stack entry under the name the staff, customer and login screens cast to; see {@link BackEntry}. */
public class ScreenArgs extends RouteEntry {
    ScreenArgs(ChatController2.Destination destination, String route, EntryArguments arguments) {
        super(destination, route, arguments);
    }
}
