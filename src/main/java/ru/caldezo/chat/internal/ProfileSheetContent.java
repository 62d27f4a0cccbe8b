/*
 * Composable content for a profile picker, chosen by variant. Variant 0 lays out a lazy column
 * inside the given padding and passes it a remembered block built from the item, the selected ids
 * and the click callback. Any other variant draws one checkable row for the item, marks it
 * selected when its id is in selectedIds, and adds a divider when the profile is shared. Both
 * paths rebuild their remembered lambda only when an input changed or nothing has been remembered
 * yet.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class ProfileSheetContent implements ChatTriFunction
{
    public final int variant;
    public final ProfileEntry chatItem;
    
    public final List selectedIds;
    public final Callback0 onClick;


    public ProfileSheetContent(ProfileEntry chatItem, List selectedIds, Callback0 onClick, int variant) {
        this.variant = variant;
        this.chatItem = chatItem;
        this.selectedIds = selectedIds;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        Unit unit;
        switch (this.variant) {
            default: {
                final List sharedWith = this.chatItem.sharedWith;
                final ColumnScope columnScope = (ColumnScope)first;
                final ComposeScope composeScope = (ComposeScope)second;
                final int intValue = (Integer)third;
                columnScope.getClass();
                // Example: flags 0x10 give changed false and force bit 0, while flags 0x11 give
                // changed true and force bit 1.
                final boolean changed = (intValue & 0x11) != 0x10;
                final int forceBit = intValue & 0x1;
                final Composer composer = (Composer)composeScope;
                if (composer.shouldExecute(forceBit, changed)) {
                    String title;
                    if (sharedWith.isEmpty()) {
                        title = this.chatItem.title;
                    }
                    else {
                        // A shared profile, meaning one with a non-empty sharedWith list, gets the
                        // suffix appended to its title.
                        title = TextConcat.concat(this.chatItem.title, " (общий профиль)");
                    }
                    final boolean selected = this.selectedIds.contains(this.chatItem.id);
                    // The bitwise | runs both change checks every time, even when the first one
                    // already reports a change.
                    final boolean inputsChanged = composer.changed(this.onClick) | composer.changedInstance(this.chatItem);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new ProfileClickLambda(this.onClick, 6, this.chatItem);
                        composer.updateRememberedValue(remembered);
                    }
                    DatabaseKt.checkableRow(title, selected, (Callback)remembered, composer, 0);
                    if (!sharedWith.isEmpty()) {
                        // Each branch opens a group under its own key and the shared endGroup
                        // closes it, so the layouts with and without a divider keep separate group
                        // slots.
                        composer.startReplaceGroup(-1482402272);
                        Coerce.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    }
                    else {
                        composer.startReplaceGroup(1290188085);
                    }
                    composer.endGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 0: {
                final ContentPadding padding = (ContentPadding)first;
                final ComposeScope composeScope = (ComposeScope)second;
                final int intValue = (Integer)third;
                padding.getClass();
                int flags;
                // When neither bit of 0x6 is set, the padding's change state is added: 4 if it
                // changed, 2 if not. Example: flags 0 with unchanged padding become 2, and 2 &
                // 0x13 is 2, not 0x12, so changed is true.
                if ((intValue & 0x6) == 0x0) {
                    flags = (intValue | (((Composer)composeScope).changed(padding) ? 4 : 2));
                }
                else {
                    flags = intValue;
                }
                final boolean changed = (flags & 0x13) != 0x12;
                final int forceBit = flags & 0x1;
                final Composer composer2 = (Composer)composeScope;
                if (composer2.shouldExecute(forceBit, changed)) {
                    final NavigationCallbacks modifier = PaddingModifiers.withPadding(androidx.compose.foundation.layout.b.c, padding);
                    final boolean itemChanged = composer2.changedInstance(this.chatItem);
                    final boolean idsChanged = composer2.changedInstance(this.selectedIds);
                    final boolean clickChanged = composer2.changed(this.onClick);
                    Object remembered = composer2.rememberedValue();
                    // All three change checks have already run before this test, so each one runs
                    // on every pass.
                    if ((itemChanged | idsChanged | clickChanged) || remembered == RememberSentinel.EMPTY) {
                        remembered = new ItemsBlockLambda(this.chatItem, this.selectedIds, this.onClick, 27);
                        composer2.updateRememberedValue(remembered);
                    }
                    LazyListComponents.lazyColumn(modifier, null, null, null, null, null, false, null, (Callback0)remembered, composer2, 0, 510);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
