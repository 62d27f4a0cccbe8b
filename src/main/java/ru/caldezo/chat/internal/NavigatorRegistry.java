package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** The navigators of a navigation controller by name (NavigatorProvider). */
public final class NavigatorRegistry {
    private final Map<String, NavigatorBase> navigators = new LinkedHashMap<>();

    /** Registers {@code navigator} under its {@link NavigatorName}; returns the one it replaced, or null. */
    public NavigatorBase addNavigator(NavigatorBase navigator) {
        return navigators.put(navigator.getName(), navigator);
    }

    public NavigatorBase getNavigator(String name) {
        NavigatorBase navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\"");
        }
        return navigator;
    }
}
