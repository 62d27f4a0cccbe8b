/*
 * Holds every argument of one ChatScreen call so the call can be replayed later with the same
 * inputs. The constructor only stores values. invoke casts the composer to ComposeScope, reads and
 * discards the boxed second argument, and forwards all stored fields, in constructor order, to
 * ChatScreenKt.ChatScreen. The two stored masks go through ChangedFlags.update on the way. The
 * object keeps no other state and returns the shared unit result.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class ChatScreenLambda implements ComposeFunction2 {
    public final Callback layoutSpec;
    public final boolean compactMode;
    public final int changedMask;
    public final Callback0 trailingSlot;
    public final String iconLabel;
    public final boolean showTitles;
    public final List firstItems;
    public final Callback0 footerSlot;
    public final String titleText;
    public final String subtitleText;
    public final List actionItems;
    public final int flagsMask;
    public final Callback0 subtitleSlot;
    public final Callback0 iconSlot;
    public final Callback0 leadingSlot;
    public final String badgeText;
    public final String bottomLabel;
    public final Callback0 bottomSlot;
    public final Callback0 badgeSlot;
    public final Callback0 extraSlot;
    public final Callback0 headerSlot;

    /**
     * Parameters come in the same order that invoke later passes them to ChatScreen. The field
     * assignment order differs from this but has no effect, since each value is only stored.
     */
    public ChatScreenLambda(boolean showTitles, boolean compactMode, Callback layoutSpec, List firstItems, Callback0 leadingSlot, Callback0 trailingSlot, List actionItems, Callback0 footerSlot, Callback0 headerSlot, String titleText, Callback0 subtitleSlot, String subtitleText, Callback0 badgeSlot, String badgeText, Callback0 iconSlot, String iconLabel, Callback0 bottomSlot, String bottomLabel, Callback0 extraSlot, int flagsMask, int changedMask) {
        this.iconLabel = iconLabel;
        this.trailingSlot = trailingSlot;
        this.layoutSpec = layoutSpec;
        this.firstItems = firstItems;
        this.compactMode = compactMode;
        this.headerSlot = headerSlot;
        this.titleText = titleText;
        this.subtitleSlot = subtitleSlot;
        this.subtitleText = subtitleText;
        this.badgeSlot = badgeSlot;
        this.badgeText = badgeText;
        this.iconSlot = iconSlot;
        this.footerSlot = footerSlot;
        this.flagsMask = flagsMask;
        this.changedMask = changedMask;
        this.actionItems = actionItems;
        this.extraSlot = extraSlot;
        this.bottomSlot = bottomSlot;
        this.showTitles = showTitles;
        this.leadingSlot = leadingSlot;
        this.bottomLabel = bottomLabel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composeScope = (ComposeScope) composer;
        ((Number) changed).intValue();
        int i = this.flagsMask;
        int i2 = this.changedMask;
        // flagsMask is ORed with 1 before update, so the lowest bit of the first flag word is
        // always set; for example, a stored 6 is sent as 7. changedMask is passed to update
        // unchanged.
        ChatScreenKt.ChatScreen(this.showTitles, this.compactMode, this.layoutSpec, this.firstItems, this.leadingSlot, this.trailingSlot, this.actionItems, this.footerSlot, this.headerSlot, this.titleText, this.subtitleSlot, this.subtitleText, this.badgeSlot, this.badgeText, this.iconSlot, this.iconLabel, this.bottomSlot, this.bottomLabel, this.extraSlot, composeScope, ChangedFlags.update(i | 1), ChangedFlags.update(i2));
        // The required Object result is always the shared UnitResult singleton.
        return UnitResult.INSTANCE;
    }
}
