/*
 * Returns a changed copy of a chat draft for kind 21, with the client filter's result list
 * replaced by an empty list and its other fields left as ListFilter.copy's mask keeps them.
 */
package ru.caldezo.chat.internal;

/** Kind 21: empties the client search's results of the calendar's create form (its text stays). */
public final class ClearOperation implements Transform {
    private final int kind;

    public ClearOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // The kind is checked here rather than in the constructor, so a wrong kind only fails when
        // the transform first runs.
        if (kind != 21) {
            throw new IllegalStateException("ClearOperation kind " + kind);
        }
        ChatState draft = (ChatState) argument;
        ListFilter search = draft.clientFilter;
        // A draft with no client filter has nothing to clear, so the same instance comes back
        // unchanged.
        if (search == null) {
            return draft;
        }
        return ChatState.copy(draft, null, null, null, null, null, null, null, null, null, null,
                ListFilter.copy(search, null, EmptyList.EMPTY, null, false, 1 | 4), null, false, null, OpString.KEEP & ~2048);
    }
}
