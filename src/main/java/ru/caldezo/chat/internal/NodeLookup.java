package ru.caldezo.chat.internal;

/** Reads composition locals from where a modifier node sits in the tree. */
public final class NodeLookup {
    private NodeLookup() {
    }

    /**
     * The value provided for local at node's layout node (the nearest layout node up the tree that
     * has locals), or local's default.
     */
    public static Object currentValueOf(ModifierNode node, CompositionLocal local) {
        for (LayoutNode n = node.layoutNode; n != null; n = n.getParent()) {
            PersistentHashMap locals = n.compositionLocalMap;
            if (locals != null) {
                Object provided = locals.get((Object) local);
                if (provided instanceof ProvidedValue) {
                    return ((ProvidedValue) provided).value;
                }
                break;
            }
        }
        return local.getDefaultValue();
    }
}
