/*
 * Re-runs ChatUtils2.ActionCard from inside the composer with the arguments of the call that built
 * this lambda, so a restarted card draws the same icon, title, colours, click action and modifier.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.ActionCard: calls it again with the captured arguments. */
public final class ActionCardRestarter implements Function2<Object, Object, Object> {
    private final VectorIcon icon;
    private final String title;
    private final long background;
    private final long contentColor;
    private final Callback0 onClick;
    private final UiModifier modifier;
    private final int changed;

    public ActionCardRestarter(VectorIcon icon, String title, long background, long contentColor,
            Callback0 onClick, UiModifier modifier, int changed) {
        this.icon = icon;
        this.title = title;
        this.background = background;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Only the composer is used; the second argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the captured flags, so the restart call always has the lowest bit set,
        // whatever the first call passed.
        ChatUtils2.ActionCard(this.icon, this.title, this.background, this.contentColor, this.onClick,
                this.modifier, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
