package ru.caldezo.chat.internal;

import java.util.List;

/** A stroke drawn on a photo: its width (a fraction of the shown image width), colour and points (Point2). */
public final class Stroke {
    public final float width;
    public final long color;
    public final List points;

    public Stroke(float width, long color, List points) {
        this.width = width;
        this.color = color;
        this.points = points;
    }
}
