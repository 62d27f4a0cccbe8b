/*
 * SVG rect element node with position, size and corner-radius lengths; its node name is "rect".
 */
package ru.caldezo.chat.internal;

public final class RectPath extends SvgShape {
    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;
    public SvgLength rx;
    public SvgLength ry;

    @Override
    public final String nodeName() {
        return "rect";
    }
}
