/*
 * Captures the arguments of a chatPanel call and replays that call when invoked with a composer,
 * so the panel can be composed again with the same inputs.
 */
package ru.caldezo.chat.internal;

public final class ChatPanelContentLambda extends ArityLambda implements ComposeFunction2 {
    public final ChatContext state;
    public final UiModifier modifier;
    public final PanelColors colors;
    public final Callback0 onAction;
    public final Scope content;
    public final int flags;

    public ChatPanelContentLambda(ChatContext state, UiModifier modifier, PanelColors colors, Callback0 onAction, Scope content, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope composer = (ComposeScope) scope;
        ((Number) changed).intValue();
        // The incoming changed value is read but not used. Bit 0 is forced on in the stored flags
        // before updating, so flags 6 becomes 7.
        int newChanged = BitUtils.updateChangedFlags(flags | 1);
        DatabaseKt.chatPanel(state, modifier, colors, onAction, this.content, composer, newChanged);
        return Unit.INSTANCE;
    }
}
