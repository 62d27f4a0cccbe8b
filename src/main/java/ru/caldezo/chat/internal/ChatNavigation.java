package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The navigation host and graph building: {@link #composable} adds a destination to a graph being
 * built, {@link #NavHost} builds the graph once, hands it to the {@link ChatScope} and shows the
 * content of the current back stack entry.
 */
public final class ChatNavigation {
    private static final int HOST_KEY = 1402385315;
    private static final int ENTRY_KEY = -1133450394;

    private ChatNavigation() {
    }

    /**
     * Adds the destination {@code route} with its {@code arguments} and {@code content}, a
     * composable lambda taking (content scope, back stack entry, composer, changed). Bit 2 of
     * {@code defaults} set means the arguments were not given (an empty list).
     */
    public static void composable(ChatController2 graph, String route, List arguments, Object content, int defaults) {
        if ((defaults & 2) != 0) {
            arguments = Collections.emptyList();
        }
        graph.add(new ChatController2.Destination(route, arguments, content));
    }

    /**
     * Shows the navigation host: builds the graph with {@code builder} (remembered while the
     * builder and start destination stay the same), sets it on {@code controller} and composes
     * the top back stack entry's content, with the entry provided as the view-model store owner. A
     * different top entry replaces the previous content and forgets what it remembered.
     */
    public static void NavHost(ChatScope controller, String startDestination, Callback0 builder, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(HOST_KEY);
        boolean keysChanged = c.changed(startDestination) | c.changedInstance(builder);
        Object graph = c.rememberedValue();
        if (keysChanged || graph == Base64Codec.EMPTY) {
            ChatController2 built = new ChatController2(controller.navigatorRegistry, startDestination);
            builder.invoke(built);
            graph = built;
            c.updateRememberedValue(graph);
        }
        controller.setGraph((ChatController2) graph);
        // The back key pops the back stack while there is more than one entry.
        NavigationOwner navigationOwner = NavigationOwnerLookup.findNavigationOwner(c);
        Object registration = c.rememberedValue();
        if (registration == Base64Codec.EMPTY || ((BackRegistration) registration).owner != navigationOwner
                || ((BackRegistration) registration).controller != controller) {
            registration = new BackRegistration(controller, navigationOwner);
            c.updateRememberedValue(registration);
        }
        ((BackRegistration) registration).callback.setEnabled(controller.getBackStack().size() > 1);
        BackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null) {
            c.startMovableGroup(ENTRY_KEY, entry.id);
            Object scope = c.rememberedValue();
            if (scope == Base64Codec.EMPTY) {
                scope = new NoOpCallback();
                c.updateRememberedValue(scope);
            }
            // The entry is the view-model store owner of its screen.
            c.startProviders(new Object[] {ViewModelOwners.LocalViewModelStoreOwner.provides(entry)});
            // An entry made before the graph was rebuilt shows its destination's content in the current graph.
            ChatController2.Destination current = ((ChatController2) graph).find(entry.destinationRoute);
            Object content = current != null ? current.content : entry.destination.content;
            ((Function4) content).invoke(scope, entry, c, 0);
            c.endProviders();
            c.endMovableGroup();
        }
        RecomposeScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (cc, ignored) -> {
                NavHost(controller, startDestination, builder, cc, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** The host's back callback, registered with the window's back dispatcher while the host is composed. */
    private static final class BackRegistration implements RememberObserver {
        final ChatScope controller;
        final NavigationOwner owner;
        final NavigationCallback callback;
        private BackCallbackHandler handler;
        private BackCallbacks callbacks;

        BackRegistration(ChatScope controller, NavigationOwner owner) {
            this.controller = controller;
            this.owner = owner;
            this.callback = new NavigationCallback(false) {
                @Override
                public void onBack() {
                    controller.popBackStack();
                }
            };
        }

        @Override
        public void onRemembered() {
            if (owner != null && handler == null) {
                handler = new BackCallbackHandler(owner.getNavigationEventDispatcher(), null);
                callbacks = new BackCallbacks(callback, null);
                handler.addCallback(callbacks);
            }
        }

        @Override
        public void onForgotten() {
            if (handler != null) {
                handler.disposeCallbacks(callbacks);
                handler = null;
            }
        }
    }
}
