package ru.caldezo.chat.internal;

/** A navigation destination (NavDestination): the navigator that made it and the route it is reached by. */
public class NavNode {
    public final NavigatorBase navigator;
    private String route;

    public NavNode(NavigatorBase navigator) {
        this.navigator = navigator;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
