package ru.caldezo.chat.internal;

/**
 * The node of a layer-block modifier ({@link LayerBlockElement}): draws its content in a graphics
 * layer whose properties the block {@code x} sets on each draw, like {@link GraphicsLayerElement}'s node.
 */
public final class ly extends cw3 implements DrawModifierNode {
    public xl2 x;
    private final GraphicsLayerElement.LayerNode layer;

    public ly(xl2 block) {
        this.x = block;
        this.layer = new GraphicsLayerElement.LayerNode(new GraphicsLayerElement(properties -> x.b(properties)));
    }

    @Override
    public void draw(DrawTarget target) {
        layer.layoutNode = layoutNode;
        layer.draw(target);
    }
}
