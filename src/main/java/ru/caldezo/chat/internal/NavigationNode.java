/*
 * Holds a graph's child destinations in insertion order with unique routes, plus a start route set
 * separately; children are found by a linear scan.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A navigation graph destination (NavGraph): child destinations by route and the start route. */
public final class NavigationNode extends NavNode implements NavStateHolder {
    private final List<NavNode> nodes = new ArrayList<>();
    private String startRoute;

    public NavigationNode(NavigatorBase navigator) {
        super(navigator);
    }

    /** Adds {@code node}, replacing a child with the same route. */
    public void addNode(NavNode node) {
        for (int i = 0; i < nodes.size(); i++) {
            // A match keeps its position in the list, so replacing a child does not change the
            // order callers see.
            if (nodes.get(i).getRoute().equals(node.getRoute())) {
                nodes.set(i, node);
                return;
            }
        }
        nodes.add(node);
    }

    public List<NavNode> getNodes() {
        // A read-only view, so later additions show up in it but callers cannot add around the
        // route check.
        return Collections.unmodifiableList(nodes);
    }

    public void setStartRoute(String startRoute) {
        this.startRoute = startRoute;
    }

    @Override
    public String getStartRoute() {
        return startRoute;
    }

    @Override
    public NavNode findNode(String route) {
        for (NavNode node : nodes) {
            if (node.getRoute().equals(route)) {
                return node;
            }
        }
        return null;
    }
}
