/*
 * Draw modifier node whose draw step passes each target to the onDraw callback.
 */
package ru.caldezo.chat.internal;

public final class DrawCallbackNode extends ModifierNode implements DrawNode {
    public Callback0 onDraw;

    @Override
    public final void draw(DrawTarget target) {
        this.onDraw.invoke(target);
    }
}
