/*
 * A vector group that reports its SVG element type as "clipPath" and carries a nullable enabled
 * flag.
 */
package ru.caldezo.chat.internal;

public final class ClipPathElement extends VectorGroup implements SvgElement {
    public Boolean enabled;

    @Override
    public final String getElementType() {
        return "clipPath";
    }
}
