package ru.caldezo.chat.internal;

/** A modifier node that draws; it calls {@link DrawTarget#drawContent} to draw what it wraps. */
public interface DrawNode {
    void draw(DrawTarget target);
}
