/*
 * Adapts a generic two-argument call into a call of ChatScreenUtils.ListItemContainer, passing the
 * captured scope and content, the first argument cast to ComposerHolder, and the stored flags.
 */
package ru.caldezo.chat.internal;

public final class ComposableContentWrapper extends LambdaBase implements TwoArgFunction {

    public final NavigationCallbacks scope;
    public final TwoArgFunction content;
    public final int forceFlags;
    public final int changedFlags;

    public ComposableContentWrapper(NavigationCallbacks scope, TwoArgFunction content, int changed, int forceReuse) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.changedFlags = changed;
        this.forceFlags = forceReuse;
    }

    @Override
    public final Object invoke(Object composer, Object forceReuse) {
        ComposerHolder composerHolder = (ComposerHolder) composer;
        ((Number) forceReuse).intValue();
        // The low bit is forced on in the stored changed flags before BitUtils.updateChangedFlags
        // runs, while forceFlags are passed through unchanged.
        ChatScreenUtils.ListItemContainer(this.scope, this.content, composerHolder, BitUtils.updateChangedFlags(this.changedFlags | 1), this.forceFlags);
        return UnitValue.INSTANCE;
    }
}
