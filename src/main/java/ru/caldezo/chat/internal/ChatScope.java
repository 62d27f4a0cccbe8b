package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's navigation controller: a back stack of entries over a {@link ChatController2} graph.
 * Screens navigate to a route string and go back; the back stack is held in a state, so the
 * navigation host that shows its top entry recomposes when it changes.
 */
public class ChatScope extends NavigationHost {
    /** The navigators graphs are made with; the "navigation" one makes graph nodes. */
    public final NavigatorRegistry navigatorRegistry = new NavigatorRegistry();
    private ChatController2 graph;

    public ChatScope() {
        navigatorRegistry.addNavigator(new NavigationFeature(navigatorRegistry));
    }
    /** The current back stack, bottom first, as an unmodifiable list; replaced on every change. */
    public final MutableState backStack = StateFactory.mutableStateOf(Collections.emptyList());

    public ChatController2 getGraph() {
        return graph;
    }

    /** Sets the graph; the first graph set opens its start destination. */
    public void setGraph(ChatController2 graph) {
        if (this.graph == graph) {
            return;
        }
        this.graph = graph;
        if (getBackStack().isEmpty()) {
            setBackStack(Collections.singletonList(graph.createEntry(graph.startDestination)), false);
        }
    }

    @SuppressWarnings("unchecked")
    public List<BackStackEntry> getBackStack() {
        return (List<BackStackEntry>) backStack.getValue();
    }

    /** The top entry, or null before a graph is set. */
    public BackStackEntry getCurrentBackStackEntry() {
        List<BackStackEntry> stack = getBackStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The entry below the top one, or null. */
    public BackStackEntry getPreviousBackStackEntry() {
        List<BackStackEntry> stack = getBackStack();
        return stack.size() < 2 ? null : stack.get(stack.size() - 2);
    }

    private void setBackStack(List<BackStackEntry> entries, boolean popping) {
        List<BackStackEntry> previous = getBackStack();
        poppingState.setValue(popping);
        backStack.setValue(Collections.unmodifiableList(entries));
        // Entries that left the back stack lose their view models.
        for (BackStackEntry entry : previous) {
            if (!entries.contains(entry)) {
                entry.getViewModelStore().clear();
            }
        }
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    /**
     * Opens {@code route} on top of the back stack. {@code options}, when given, is invoked with a
     * {@link NavOptions} to set what is popped first and whether a top entry of the same
     * destination is reused.
     */
    public void navigate(String route, Callback0 options) {
        if (graph == null) {
            throw new IllegalStateException("navigate(" + route + ") before the navigation graph is set");
        }
        NavOptions navOptions = new NavOptions();
        if (options != null) {
            options.invoke(navOptions);
        }
        BackStackEntry entry = graph.createEntry(route);
        List<BackStackEntry> stack = new ArrayList<>(getBackStack());
        if (navOptions.popUpToRoute != null) {
            int index = indexOf(stack, navOptions.popUpToRoute);
            if (index >= 0) {
                int keep = navOptions.popUpToInclusive ? index : index + 1;
                stack.subList(keep, stack.size()).clear();
            }
        }
        if (navOptions.launchSingleTop && !stack.isEmpty()
                && stack.get(stack.size() - 1).destination == entry.destination) {
            stack.set(stack.size() - 1, entry);
        } else {
            stack.add(entry);
        }
        setBackStack(stack, false);
    }

    /** The index of the topmost entry whose destination route or actual route is {@code route}, or -1. */
    private static int indexOf(List<BackStackEntry> stack, String route) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            BackStackEntry entry = stack.get(i);
            if (entry.destinationRoute.equals(route) || entry.route.equals(route)) {
                return i;
            }
        }
        return -1;
    }

    /** Pops the top entry; false (and nothing popped) when it is the last one. */
    public boolean popBackStack() {
        List<BackStackEntry> stack = getBackStack();
        if (stack.size() <= 1) {
            return false;
        }
        setBackStack(new ArrayList<>(stack.subList(0, stack.size() - 1)), true);
        return true;
    }

    /** Pops entries down to the topmost {@code route} (inclusive pops it too); false when it is not on the stack. */
    public boolean popBackStack(String route, boolean inclusive) {
        List<BackStackEntry> stack = getBackStack();
        int index = indexOf(stack, route);
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        if (keep == stack.size()) {
            return false;
        }
        setBackStack(new ArrayList<>(stack.subList(0, keep)), true);
        return true;
    }

    /** Goes back one screen, as the back arrow does. */
    public boolean goBack() {
        return popBackStack();
    }

    /** What {@link #navigate(String, Callback0)}'s options lambda sets. */
    public static final class NavOptions {
        public String popUpToRoute;
        public boolean popUpToInclusive;
        public boolean launchSingleTop;

        /** Pops the back stack down to {@code route} (and it too when inclusive) before navigating. */
        public void popUpTo(String route, boolean inclusive) {
            this.popUpToRoute = route;
            this.popUpToInclusive = inclusive;
        }
    }
}
