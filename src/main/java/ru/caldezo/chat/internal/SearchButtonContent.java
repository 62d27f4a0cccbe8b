/*
 * Composes the label of the search button as a Function3 of row scope, composer and change flags.
 * When the composer says the body should run, it reads the searchOpen state and shows one of two
 * string resources; otherwise it skips to the group end and keeps what was composed before.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** Kind 7: the label of the customers list's search button: "search", or "close search" while the search is open. */
public final class SearchButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final ReadableState searchOpen;
    private final int kind;

    public SearchButtonContent(ReadableState searchOpen, int kind) {
        // Only kind 7 is accepted; any other value throws at construction.
        if (kind != 7) {
            throw new IllegalArgumentException("SearchButtonContent kind " + kind);
        }
        this.searchOpen = searchOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Example: flags 16 give (16 & 17) != 16 as false with bit 1 clear, while flags 17 give
        // true with bit 1 set; shouldExecute decides from these whether the body runs.
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // A null state value counts as closed.
            boolean open = Boolean.TRUE.equals(searchOpen.getValue());
            Texts.Text(ComposeResources.stringResource(open ? R.string.customers5_search_close : R.string.customers5_search, c),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 2, true, 1, 1, null, c, 0, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
