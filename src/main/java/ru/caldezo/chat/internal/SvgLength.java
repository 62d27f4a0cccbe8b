package ru.caldezo.chat.internal;

/**
 * A length attribute of an SVG element (x, y, width, height, rx, ry of RectPath).
 */
public class SvgLength {
}
