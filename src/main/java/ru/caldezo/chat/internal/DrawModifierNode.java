package ru.caldezo.chat.internal;

/** A drawing modifier node; without an override it draws just its content. */
public interface DrawModifierNode extends DrawNode {
    @Override
    default void draw(DrawTarget target) {
        target.drawContent();
    }
}
