package ru.caldezo.chat.internal;

/**
 * The cursor-anchor reporter of a text input (Compose's CursorAnchorInfoController): it keeps the
 * view's position and the input method manager that the reports go to.
 */
public final class ImeGestureHandler {
    public final ViewContext viewContext;
    public final ImeManager imeManager;

    public ImeGestureHandler(ViewContext viewContext, ImeManager imeManager) {
        this.viewContext = viewContext;
        this.imeManager = imeManager;
    }
}
