package ru.caldezo.chat.internal;

/**
 * A shape element of an SVG document; nodeName is its element name ("rect" for RectPath).
 */
public abstract class SvgShape {
    public abstract String nodeName();
}
