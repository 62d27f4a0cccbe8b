/*
 * A modifier element that makes and updates a DrawBehindNode. The node calls onDraw with the
 * DrawTarget and then draws the wrapped content, so what onDraw paints ends up beneath that
 * content.
 */
package ru.caldezo.chat.internal;

/** drawBehind: onDraw draws into the node's bounds (it gets the DrawTarget), then the content is drawn. */
public final class DrawBehindElement extends ModifierNodeElement {
    public final Callback0 onDraw;

    public DrawBehindElement(Callback0 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public ModifierNode create() {
        DrawBehindNode node = new DrawBehindNode();
        node.onDraw = this.onDraw;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((DrawBehindNode) node).onDraw = this.onDraw;
        // update hands the node the new callback and then calls invalidateDraw on it.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        // Two elements are equal only when they hold the very same callback instance. hashCode
        // uses identityHashCode so that it agrees with this.
        return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == this.onDraw;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onDraw);
    }

    static final class DrawBehindNode extends ModifierNode implements DrawModifierNode {
        Callback0 onDraw;

        @Override
        public void draw(DrawTarget target) {
            // The content is drawn after onDraw, so it paints on top.
            this.onDraw.invoke(target);
            target.drawContent();
        }
    }
}
