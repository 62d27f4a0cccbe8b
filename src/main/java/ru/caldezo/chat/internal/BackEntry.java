package ru.caldezo.chat.internal;

/**
 * One entry of the navigation back stack: the destination it shows, the route it was reached by
 * and the arguments parsed from that route. The screens cast the entry they receive to
 * {@link BackEntry}, {@link RouteEntry}, {@link ScreenArgs} or {@link BackStackEntry}; the host
 * always creates a BackStackEntry, which is all four.
 */
public class BackEntry implements ViewModelOwner, ViewModelStoreOwner, ViewModelStoreOwnerExtras {
    private static int nextId;
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";

    /** Unique per entry, so two visits of the same route get their own composition groups. */
    public final String id;
    /** The destination's route pattern, e.g. "chat/{conversationId}". */
    public final String destinationRoute;
    /** The route as navigated to, e.g. "chat/42". */
    public final String route;
    public final EntryArguments arguments;
    public final ChatController2.Destination destination;
    /** The view models of this entry's screen; cleared when the entry leaves the back stack. */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final EntrySavedState savedState = new EntrySavedState();

    BackEntry(ChatController2.Destination destination, String route, EntryArguments arguments) {
        synchronized (BackEntry.class) {
            this.id = "entry-" + (++nextId);
        }
        this.destination = destination;
        this.destinationRoute = destination.route;
        this.route = route;
        this.arguments = arguments;
    }

    /** The entry's saved state; screens read results set for them here. */
    public EntrySavedState savedState() {
        return savedState;
    }

    public EntrySavedState getHandle() {
        return savedState;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.DEFAULT;
    }

    /** The entry's arguments under the DEFAULT_ARGS_KEY extras key, as androidx navigation gives them. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        java.util.Map<Object, Object> values = new java.util.HashMap<>();
        if (arguments.getBundle() != null) {
            values.put(DEFAULT_ARGS_KEY, arguments.getBundle());
        }
        return new CreationExtras(values);
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + route + ", " + arguments + ")";
    }
}
