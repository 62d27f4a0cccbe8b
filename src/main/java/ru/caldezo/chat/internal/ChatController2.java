package ru.caldezo.chat.internal;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A navigation graph being built and then used (NavGraphBuilder over a {@link NavigationNode}):
 * its start route and its destinations, each a route pattern ("chat/{conversationId}", "orders?createForCustomerId={customerId}"), the
 * declared arguments and the composable content. {@link ChatNavigation#composable} adds to it;
 * {@link #createEntry} turns a route into a back stack entry with its arguments parsed.
 */
public final class ChatController2 {
    public final String startDestination;
    /** The graph node the destinations are added to. */
    public final NavigationNode graph;

    /** A builder for a graph made by the "navigation" navigator of {@code registry}. */
    public ChatController2(NavigatorRegistry registry, String startDestination) {
        this(startDestination, (NavigationNode) registry.getNavigator("navigation").createNode());
    }

    public ChatController2(String startDestination) {
        this(startDestination, new NavigationNode(null));
    }

    private ChatController2(String startDestination, NavigationNode graph) {
        this.startDestination = startDestination;
        this.graph = graph;
        graph.setStartRoute(startDestination);
    }

    void add(Destination destination) {
        graph.addNode(destination);
    }

    public List<Destination> getDestinations() {
        List<Destination> destinations = new ArrayList<>();
        for (NavNode node : graph.getNodes()) {
            destinations.add((Destination) node);
        }
        return Collections.unmodifiableList(destinations);
    }

    /** The destination registered under the route pattern {@code pattern}, or null. */
    public Destination find(String pattern) {
        return (Destination) graph.findNode(pattern);
    }

    /** The entry for {@code route}, or IllegalArgumentException when no destination matches it. */
    public BackStackEntry createEntry(String route) {
        for (Destination destination : getDestinations()) {
            Bundle arguments = destination.match(route);
            if (arguments != null) {
                return new BackStackEntry(destination, route, new EntryArguments(arguments));
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route
                + " cannot be found in the navigation graph");
    }

    /** One destination: a route pattern, its declared arguments and the content shown for it. */
    public static final class Destination extends NavNode {
        public final String route;
        public final List<NamedArgument> arguments;
        public final Object content;
        private final String[] pathSegments;
        /** Query key to placeholder name, e.g. createForCustomerId to customerId. */
        private final Map<String, String> queryPlaceholders = new HashMap<>();

        public Destination(String route, List<NamedArgument> arguments, Object content) {
            super(null);
            setRoute(route);
            this.route = route;
            this.arguments = arguments != null ? arguments : Collections.<NamedArgument>emptyList();
            this.content = content;
            int q = route.indexOf('?');
            pathSegments = splitPath(q >= 0 ? route.substring(0, q) : route);
            if (q >= 0) {
                for (String pair : route.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    String value = eq >= 0 ? pair.substring(eq + 1) : "";
                    if (eq > 0 && isPlaceholder(value)) {
                        queryPlaceholders.put(pair.substring(0, eq), value.substring(1, value.length() - 1));
                    }
                }
            }
        }

        private static String[] splitPath(String path) {
            return path.isEmpty() ? new String[0] : path.split("/", -1);
        }

        private static boolean isPlaceholder(String segment) {
            return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
        }

        private NamedArgument argument(String name) {
            for (NamedArgument argument : arguments) {
                if (argument.name.equals(name)) {
                    return argument;
                }
            }
            return null;
        }

        private boolean put(Bundle bundle, String name, String raw) {
            NamedArgument argument = argument(name);
            if (argument != null) {
                return argument.put(bundle, raw);
            }
            bundle.putString(name, raw);
            return true;
        }

        /** The arguments parsed from {@code route}, or null when the route is not this destination. */
        Bundle match(String route) {
            int q = route.indexOf('?');
            String[] segments = splitPath(q >= 0 ? route.substring(0, q) : route);
            if (segments.length != pathSegments.length) {
                return null;
            }
            Bundle bundle = new Bundle();
            for (int i = 0; i < segments.length; i++) {
                String pattern = pathSegments[i];
                if (isPlaceholder(pattern)) {
                    if (segments[i].isEmpty()) {
                        return null;
                    }
                    if (!put(bundle, pattern.substring(1, pattern.length() - 1), Uri.decode(segments[i]))) {
                        return null;
                    }
                } else if (!pattern.equals(segments[i])) {
                    return null;
                }
            }
            if (q >= 0) {
                for (String pair : route.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq >= 0 ? pair.substring(0, eq) : pair;
                    String name = queryPlaceholders.get(Uri.decode(key));
                    if (name != null && eq >= 0 && !put(bundle, name, Uri.decode(pair.substring(eq + 1)))) {
                        return null;
                    }
                }
            }
            for (NamedArgument argument : arguments) {
                if (!bundle.containsKey(argument.name) && !argument.putDefault(bundle)) {
                    return null;
                }
            }
            return bundle;
        }
    }
}
