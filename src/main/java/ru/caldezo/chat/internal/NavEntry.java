package ru.caldezo.chat.internal;

/**
 * Entry of the navigation back stack: the route it shows.
 */
public final class NavEntry {
    public final String route;

    public NavEntry(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return "NavEntry(" + route + ")";
    }
}
