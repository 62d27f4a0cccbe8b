package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Materialises a modifier for a node at the current place of a composition: a composed element
 * (one that needs the composer to build its real elements) is replaced by what it builds; plain
 * elements stay as they are.
 */
public class ModifierMaterializer {
    protected ModifierMaterializer() {
    }

    /** An element that is built inside the composition of the node it modifies. */
    public interface ComposedElement extends Modifier {
        Modifier build(Composer composer);
    }

    public static NavigationCallbacks materialize(Object composer, Modifier modifier) {
        List<Modifier> elements = new ArrayList<>();
        modifier.collectElements(elements);
        boolean composed = false;
        for (Modifier element : elements) {
            composed |= element instanceof ComposedElement;
        }
        if (!composed) {
            return modifier instanceof NavigationCallbacks ? (NavigationCallbacks) modifier : EmptyModifier.INSTANCE.then(modifier);
        }
        Composer c = (Composer) composer;
        NavigationCallbacks result = EmptyModifier.INSTANCE;
        for (Modifier element : elements) {
            if (element instanceof ComposedElement) {
                c.startReplaceGroup(0x48ae8da7);
                result = result.then(materialize(c, ((ComposedElement) element).build(c)));
                c.endReplaceGroup();
            } else {
                result = result.then(element);
            }
        }
        return result;
    }
}
