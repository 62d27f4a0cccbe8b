package ru.caldezo.chat.internal;

/**
 * State helpers that items of lazy layouts call: stateOf is the snapshot mutableStateOf.
 */
public final class ItemStyledEditDropdown3 {

    private ItemStyledEditDropdown3() {
    }

    public static StateHolder stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
