package ru.caldezo.chat.internal;

import android.os.Bundle;

/**
 * The arguments of a navigation back stack entry: the values parsed from the route that was
 * navigated to, held in a Bundle. Screens read it as getBundle(), bundle() or toBundle();
 * {@link EntryArguments} is the same thing under the name the entries declare.
 */
public class RouteArguments {
    private final Bundle bundle;

    public RouteArguments(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle getBundle() {
        return bundle;
    }

    public final Bundle bundle() {
        return bundle;
    }

    public final Bundle toBundle() {
        return bundle;
    }

    @Override
    public String toString() {
        return String.valueOf(bundle);
    }
}
