package ru.caldezo.chat.internal;

/**
 * A modifier element whose subclasses name create {@code g} and update {@code h}. A subclass
 * overrides either {@code h(ModifierNode)} or {@code h(cw3)}; the first passes to the second.
 */
public abstract class iw3 extends ModifierNodeElement {
    public abstract ModifierNode g();

    public void h(ModifierNode node) {
        if (node instanceof cw3) {
            h((cw3) node);
        }
    }

    public void h(cw3 node) {
    }

    @Override
    public final ModifierNode create() {
        return g();
    }

    @Override
    public final void update(ModifierNode node) {
        h(node);
    }
}
