package ru.caldezo.chat.internal;

/** The scope of a Box's content under the name some screens use; {@link BoxScopeImpl} places the child. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();
    public static final BoxScopeInstance instance = INSTANCE;

    private BoxScopeInstance() {
    }

    /** Places this child by its own alignment instead of the box's. */
    public NavigationCallbacks align(Modifier modifier, BoxAlign alignment) {
        return BoxScopeImpl.INSTANCE.align(modifier, alignment);
    }
}
