package ru.caldezo.chat.internal;

import java.util.List;

/**
 * State of a list screen: the entries shown ({@code h}).
 */
public final class ScreenContentState {
    public final List h;

    public ScreenContentState(List h) {
        this.h = h;
    }
}
