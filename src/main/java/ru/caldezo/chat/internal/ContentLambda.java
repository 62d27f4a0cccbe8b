/*
 * Adapts a two-argument composable call into a render of the captured state holder, slot and
 * content. Modes 0 and 1 both call ComposableLambdas.render, and any other mode calls
 * renderVariant. Each call passes the captured flags with the lowest bit set through
 * BitUtils.updateChangedFlags.
 */
package ru.caldezo.chat.internal;

public final class ContentLambda implements ComposeFunction2 {
    /**
     * mode picks the render function, and flags is the base for the changed-flags argument. For
     * example, flags 4 becomes updateChangedFlags(5).
     */
    public final int mode, flags;
    public final StateHolderRef stateHolder;
    public final SlotState slot;
    public final Callback content;

    public ContentLambda(StateHolderRef stateHolder, SlotState slot,
        Callback body, int flags, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.slot = slot;
        this.content = body;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                // obj must be a ComposeScope and obj2 an Integer, or the casts throw
                // ClassCastException.
                ComposeScope s2 = (ComposeScope) obj;

                int n2
                    = (Integer) obj2;

                ComposableLambdas.render(stateHolder, slot,
                    content, s2, BitUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope s2 = (ComposeScope) obj;

                int n2 = (Integer) obj2;

                ComposableLambdas.render(stateHolder, slot,
                    content, s2, BitUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope s2 = (ComposeScope) obj;

                int n2
                    = (Integer) obj2;

                ComposableLambdas.renderVariant(stateHolder, slot, content, s2, BitUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
