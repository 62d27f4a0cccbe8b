/*
 * Describes a modifier element that carries one HorizontalAlignment. g() builds a new
 * AlignmentNode holding that alignment, and h() copies the alignment onto a node passed in, which
 * it casts to AlignmentNode. Two elements are equal when their alignments are equal.
 */
package ru.caldezo.chat.internal;

public final class ColorElement extends iw3 {
    public final HorizontalAlignment alignment;

    public ColorElement(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final ModifierNode g() {
        AlignmentNode alignmentNode = new AlignmentNode();
        alignmentNode.alignment = this.alignment;
        return alignmentNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ColorElement is replaced by null, so the cast below cannot
        // throw and the null check returns false.
        if (!(obj instanceof ColorElement)) {
            obj = null;
        }
        ColorElement colorElement = (ColorElement) obj;
        if (colorElement == null) {
            return false;
        }
        return this.alignment.equals(colorElement.alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        ((AlignmentNode) modifierNode).alignment = this.alignment;
    }
}
