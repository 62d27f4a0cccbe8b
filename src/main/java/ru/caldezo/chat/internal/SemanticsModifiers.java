package ru.caldezo.chat.internal;

/** The semantics modifier: the node's {@link SemanticsConfig} is what properties sets on it. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static NavigationCallbacks semantics(Modifier modifier, boolean mergeDescendants, Callback0 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
