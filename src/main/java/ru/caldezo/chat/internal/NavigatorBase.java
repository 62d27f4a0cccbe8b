package ru.caldezo.chat.internal;

/**
 * A navigator (Navigator): makes the destinations of its kind and holds the navigator registry it
 * belongs to. Its name comes from the {@link NavigatorName} annotation of its class.
 */
public abstract class NavigatorBase {
    protected final NavigatorRegistry registry;

    protected NavigatorBase(NavigatorRegistry registry) {
        this.registry = registry;
    }

    public final NavigatorRegistry getRegistry() {
        return registry;
    }

    public final String getName() {
        NavigatorName name = getClass().getAnnotation(NavigatorName.class);
        if (name == null) {
            throw new IllegalArgumentException("No @NavigatorName annotation found for " + getClass().getSimpleName());
        }
        return name.value();
    }

    /** A new destination of this navigator's kind. */
    public abstract NavNode createNode();

    /** A new holder of navigation state for this navigator (a graph holds the state of its children). */
    public abstract NavStateHolder createStateHolder();
}
