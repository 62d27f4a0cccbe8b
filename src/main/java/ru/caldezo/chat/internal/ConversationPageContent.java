/*
 * Pager page lambda for Compose. Given the page scope and an index, it looks up the page item in
 * the list and draws it with the conversation page composable. The state, zone, two actions and
 * float width value are captured once and shared by every page.
 */
package ru.caldezo.chat.internal;

import java.time.ZoneId;
import java.util.List;

/** Renders the conversation page at the given pager index. */
public final class ConversationPageContent implements QuadFunction {

    public final List componentArray;
    public final PageState stateInstance;
    public final ZoneId zoneId;
    public final PageAction targetActivity;
    public final PageAction activityDescriptor;
    public final float value;

    public ConversationPageContent(
            final List componentArray,
            final PageState stateInstance,
            final ZoneId zoneId,
            final PageAction targetActivity,
            final PageAction activityDescriptor,
            final float value) {
        this.componentArray = componentArray;
        this.stateInstance = stateInstance;
        this.zoneId = zoneId;
        this.targetActivity = targetActivity;
        this.activityDescriptor = activityDescriptor;
        this.value = value;
    }

    @Override
    public final Object invoke(Object pagingState, Object pageIndex, Object $composer, Object $changed) {
        {
            PageScope pagingState2 = (PageScope) pagingState;
            int i = ((Number) pageIndex).intValue();
            UiComposer $composer2 = (UiComposer) $composer;
            int $changed2 = ((Number) $changed).intValue();
            int $dirty;
            // Bits 1 and 2 track the scope argument: the composer is asked only when the caller
            // left them unset, and then 4 means changed and 2 means unchanged.
            if ((6 & $changed2) == 0) {
                $dirty = (((UiComposerImpl) $composer2).changed(pagingState2) ? 4 : 2) | $changed2;
            } else {
                $dirty = $changed2;
            }
            // Bits 4 and 5 do the same for the index: 32 means changed and 16 means unchanged.
            if ((48 & $changed2) == 0) $dirty |= ((UiComposerImpl) $composer2).changedInt(i) ? 32 : 16;
            UiComposerImpl composerImpl = (UiComposerImpl) $composer2;
            // Masking with 147 and comparing to 146 lets the body be skipped only when both
            // arguments read unchanged (2 and 16), bit 128 is set and bit 0 is clear; bit 0 also
            // forces execution.
            if (composerImpl.shouldExecute(1 & $dirty, (147 & $dirty) != 146)) {
                // The index must lie within componentArray, or List.get throws.
                PageItem page = (PageItem) componentArray.get(i);
                // The replace group is keyed by a fixed constant and closed below, so each page's
                // composition is kept apart from its neighbors.
                composerImpl.startReplaceGroup(399518236);
                Modifier modifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.s(EmptyModifier.INSTANCE, value), 1.0F);
                DatabaseKt.conversationPage(page, stateInstance, zoneId, targetActivity, activityDescriptor, modifier, composerImpl, 8);
                composerImpl.endReplaceGroup(false);
            } else {
                // When nothing changed, the earlier output of this group is kept as it is.
                composerImpl.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        }
    }
}
