package ru.caldezo.chat.internal;

/**
 * One entry of the navigation back stack: the destination it shows, the route it was reached by
 * and the arguments parsed from that route. The screens cast the entry they receive to
 * {@link BackEntry}, {@link RouteEntry}, {@link ScreenArgs} or {@link BackStackEntry}; the host
 * always creates a BackStackEntry, which is all four.
 */
public class BackEntry {
    private static int nextId;

    /** Unique per entry, so two visits of the same route get their own composition groups. */
    public final String id;
    /** The destination's route pattern, e.g. "chat/{conversationId}". */
    public final String destinationRoute;
    /** The route as navigated to, e.g. "chat/42". */
    public final String route;
    public final EntryArguments arguments;
    public final ChatController2.Destination destination;

    BackEntry(ChatController2.Destination destination, String route, EntryArguments arguments) {
        synchronized (BackEntry.class) {
            this.id = "entry-" + (++nextId);
        }
        this.destination = destination;
        this.destinationRoute = destination.route;
        this.route = route;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + route + ", " + arguments + ")";
    }
}
