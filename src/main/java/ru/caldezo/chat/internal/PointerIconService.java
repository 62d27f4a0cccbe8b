package ru.caldezo.chat.internal;

/**
 * The service that shows pointer icons for a host (CompositionLocals.LOCAL_POINTER_ICON_SERVICE);
 * {@link AndroidPointerIconService} is the host view's one.
 */
public interface PointerIconService {
}
