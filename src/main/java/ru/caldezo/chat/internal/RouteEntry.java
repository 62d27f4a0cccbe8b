package ru.caldezo.chat.internal;

/** A back stack entry under the name the channel screens cast to; see {@link BackEntry}. */
public class RouteEntry extends BackEntry {
    RouteEntry(ChatController2.Destination destination, String route, EntryArguments arguments) {
        super(destination, route, arguments);
    }
}
