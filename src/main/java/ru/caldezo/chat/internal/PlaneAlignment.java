package ru.caldezo.chat.internal;

/** Another name of the two-dimensional {@link BoxAlignment}, as some callers type it. */
public class PlaneAlignment extends BoxAlignment {
    public PlaneAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
