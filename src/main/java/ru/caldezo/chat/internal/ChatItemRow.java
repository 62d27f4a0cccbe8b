/*
 * Renders one item of a lazily built list, called once per index with an item scope, the index, a
 * composer and a bit mask of changes the caller already knows. The variant chosen at construction
 * picks the row: 0 draws a selectable menu item for a SelectableOption, and any other value draws
 * an entry row followed by a divider for a RowEntry. Both paths build the same dirty mask, skip
 * the whole group when nothing changed, and cache the click action so it is rebuilt only when
 * onSelect or the entry changes.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class ChatItemRow implements Callback4 {
    /**
     * Only 0 is matched explicitly; every other value falls to the entry-row branch.
     */
    public final int variant;
    /**
     * Elements are cast per variant, to SelectableOption for 0 and to RowEntry otherwise, so the
     * list contents must match the variant or invoke throws ClassCastException.
     */
    public final List entries;
    /**
     * Disables the menu item in variant 0 and is passed through to the entry row in the other
     * branch.
     */
    public final boolean locked;
    public final Callback0 onSelect;

    public ChatItemRow(List entries, boolean locked, Callback0 onSelect, int variant) {
        this.variant = variant;
        this.entries = entries;
        this.locked = locked;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean locked = this.locked;
        List entries = this.entries;
        Callback0 onSelect = this.onSelect;
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                ComposeScope composeScope = (ComposeScope) obj3;
                int changedBits = ((Number) obj4).intValue();
                int dirty;
                // When the caller left bits 1–2 empty, the scope's change state is computed here,
                // 4 if it changed and 2 if not; bits 4–5 are filled the same way for the index
                // with 32 and 16.
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | (((ComposeScopeImpl) composeScope).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= ((ComposeScopeImpl) composeScope).changedInt(intValue) ? 32 : 16;
                }
                // Reports no change only when the masked value is exactly 146 (0x80 | 0x10 |
                // 0x02). Example: changedBits 0x80 with unchanged scope and index gives 0x80 | 2 |
                // 16 = 146, so the group may be skipped; changedBits 0 gives 18, so it runs.
                boolean changedAny = (dirty & 0x93) != 146;
                int force = dirty & 1;
                ComposeScopeImpl currentComposer = (ComposeScopeImpl) composeScope;
                if (currentComposer.shouldExecute(force, changedAny)) {
                    // Throws IndexOutOfBoundsException if the index lies outside entries.
                    SelectableOption option = (SelectableOption) entries.get(intValue);
                    currentComposer.startGroup(1605000898);
                    boolean enabled = !locked;
                    boolean f = currentComposer.changed(onSelect) | currentComposer.changed(option);
                    Object onClick = currentComposer.rememberedValue();
                    // The EMPTY marker means nothing is cached yet, so the first composition
                    // always builds the action.
                    if (f || onClick == empty) {
                        onClick = new SelectAction(onSelect, 5, option);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    MenuItems.item((Callback) onClick, Lambdas.composableLambda(4156084, new OptionContent(1, option), currentComposer), null, enabled, ChatScreen.ITEM_PADDING, null, null, null, null, currentComposer,
                            24624, 2020);
                    currentComposer.end(false);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposeScope composeScope2 = (ComposeScope) obj3;
                int changedBits2 = ((Number) obj4).intValue();
                int dirty2;
                if ((changedBits2 & 6) == 0) {
                    dirty2 = changedBits2 | (((ComposeScopeImpl) composeScope2).changed(itemScope2) ? 4 : 2);
                } else {
                    dirty2 = changedBits2;
                }
                if ((changedBits2 & 0x30) == 0) {
                    dirty2 |= ((ComposeScopeImpl) composeScope2).changedInt(intValue4) ? 32 : 16;
                }
                boolean changedAny2 = (dirty2 & 0x93) != 146;
                int force2 = dirty2 & 1;
                ComposeScopeImpl currentComposer2 = (ComposeScopeImpl) composeScope2;
                if (currentComposer2.shouldExecute(force2, changedAny2)) {
                    RowEntry entry = (RowEntry) entries.get(intValue4);
                    currentComposer2.startGroup(1048123840);
                    boolean f2 = currentComposer2.changed(onSelect) | currentComposer2.changed(entry);
                    Object onClick2 = currentComposer2.rememberedValue();
                    if (f2 || onClick2 == empty) {
                        onClick2 = new SelectAction(onSelect, 7, entry);
                        currentComposer2.updateRememberedValue(onClick2);
                    }
                    RowViews.entryRow(entry, locked, (Callback) onClick2, currentComposer2, 0);
                    // The divider uses the palette outline color at half alpha and is drawn after
                    // every entry row.
                    Coerce.divider(null, 0.0F, Color2.withAlpha(0.5F, ((AppColors) currentComposer2.consume(PaletteLocal.LOCAL)).outline), currentComposer2, 0, 3);
                    currentComposer2.end(false);
                } else {
                    currentComposer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
