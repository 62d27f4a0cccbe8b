/*
 * Draws one row of a lazy Compose list, and classId chooses the kind of row. Kind 0 is a
 * selectable contact row with a checkbox, kind 1 is a clickable entry followed by a divider, and
 * any other value is a rounded image tile. Each call receives the item scope, the row index, the
 * composer and the caller's change flags, and looks up its item in the captured list by index. The
 * type of extra depends on the kind: the selection state, the click callback or the image loader.
 * Each branch first works out dirty bits, then either emits its content or skips to the group end.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChatListItemLambda implements Callback4 {
    /**
     * 0, 1 or any other value picks the row kind. The value has to agree with the element type
     * held in items and with the type of extra.
     */
    public final int classId;
    /**
     * Read by row index; its elements are ChatItem, ChatEntry or String, depending on classId.
     */
    public final List items;
    public final Object extra;

    public ChatListItemLambda(List items, Object extra, int classId) {
        this.classId = classId;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        int classId = this.classId;
        EmptySentinel empty = ApplicationInfoUtils.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        ModifierFactory modifierRoot = ModifierFactory.DEFAULT;
        List items = this.items;
        switch (classId) {
            case 0:
                {
                    // Selectable contact row
                    ItemScope scope = (ItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposeScope composeScope = (ComposeScope) o2;
                    int changed = ((Number) o3).intValue();
                    ReadableState selectedState = (MutableState) extra;
                    int dirty;
                    // Scope bits are computed only when the caller left bits 2 and 4 clear: 4
                    // means the scope changed and 2 means it did not. The index gets 32 or 16 in
                    // the same way.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composeScope).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composeScope).changed(index) ? 32 : 16;
                    }
                    // Masking with 0x93 keeps bits 1, 2, 16 and 128, and skipping is possible only
                    // when the result equals 146 (2 + 16 + 128). For example, an unchanged scope
                    // and index give 2 | 16 = 18, so the caller must also supply 128 and leave bit
                    // 1 clear.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    Composer composer = (Composer) composeScope;
                    // When shouldExecute refuses, skipToGroupEnd keeps the row's earlier output.
                    if (composer.shouldExecute(forced, shouldRun)) {
                        ChatItem item = (ChatItem) items.get(index);
                        composer.startReplaceGroup(-1655802358);
                        // The selected set holds item ids, and contains decides both the checkbox
                        // mark and which row click handler is built.
                        Set selected = (Set) selectedState.getValue();
                        String id = item.id;
                        String name = item.name;
                        String displayName = item.displayName;
                        boolean contains = selected.contains(id);
                        LayoutModifier fullWidth = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                        boolean invalid = composer.changed(contains) | composer.changed(item);
                        Object onClick = composer.rememberedValue();
                        // The click lambda is rebuilt only when the selection flag or the item
                        // changed, or when the slot still holds the empty sentinel on first
                        // composition; otherwise the remembered one is reused.
                        if (invalid || onClick == empty) {
                            onClick = new SelectionClickLambda(selectedState, contains, item, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        LayoutModifier rowModifier = ComposeControls.padding(
                                ClickableModifiers.clickable(fullWidth, false, null, (Callback0) onClick, 15), 0.0F, 8.0F,
                                1);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICAL;
                        // The row's children are spaced 8 apart and centred vertically.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementLambda(15)), centerVertically, composer,
                                48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materialized = ComposeRuntimeBase.materializeModifier(composer, rowModifier);
                        ComposeInternals.INSTANCE.getClass();
                        NodeFactory constructor = NodeFactories.CONSTRUCTOR;
                        composer.startNode();
                        // On first insertion a new layout node is built. On recomposition the
                        // existing node is reused, and then the measure policy, locals, key hash
                        // and modifier are written into it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasure = NodeFactories.SET_MEASURE;
                        WorkerUtils.set(rowPolicy, composer, setMeasure);
                        NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
                        WorkerUtils.set(localMap, composer, setLocalMap);
                        Integer hashKey = hashCode;
                        NodeUpdater setHash = NodeFactories.SET_COMPOSITE_KEY_HASH;
                        WorkerUtils.set(hashKey, composer, setHash);
                        NodeAction nodeCheck = NodeFactories.NODE_CHECK;
                        WorkerUtils.apply(composer, nodeCheck);
                        NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
                        WorkerUtils.set(materialized, composer, setModifier);
                        boolean itemChanged = composer.changed(item);
                        Object onCheckedChange = composer.rememberedValue();
                        // The checkbox handler depends only on the item, so a change in selection
                        // keeps the same lambda.
                        if (itemChanged || onCheckedChange == empty) {
                            onCheckedChange = new CheckedChangeLambda(selectedState, 14, item);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        ComposeControls.checkbox(contains, (Callback1) onCheckedChange, null, false, null, composer, 0, 60);
                        // The text column takes the space left in the row, with weight 1 and fill
                        // enabled.
                        ColumnWeight weight = new ColumnWeight(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = Layouts.columnPolicy(Arrangements.TOP, Alignments.START,
                                composer, 0);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap localMap1 = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materialized1 = ComposeRuntimeBase.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(columnPolicy, composer, setMeasure);
                        WorkerUtils.set(localMap1, composer, setLocalMap);
                        Interpolator.update(hashCode1, composer, setHash, composer, nodeCheck);
                        WorkerUtils.set(materialized1, composer, setModifier);
                        // A non-blank display name wins over the plain name
                        String title;
                        if (displayName != null) {
                            if (!StringChecks.isBlank(displayName)) {
                                title = displayName;
                            } else {
                                title = null;
                            }
                            if (title == null) {
                                title = name;
                            }
                        } else {
                            title = name;
                        }
                        CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                ((TypeStyle) composer.consume(typographyKey)).bodyStyle, composer, 0, 24960, 110590);
                        // The subtitle lists the plain name, shown only when the display name
                        // became the title, and then the age label.
                        ListBuilder details = ListBuilders.create();
                        if (displayName != null && !StringChecks.isBlank(displayName)) {
                            details.add(name);
                        }
                        Long timestamp = item.timestamp;
                        String age;
                        // A missing, zero or negative timestamp gives no age label.
                        if (timestamp != null && timestamp > 0L) {
                            // Values up to 10^12 are taken as seconds, larger ones as milliseconds
                            long millis = timestamp.longValue() > 1000000000000L ? timestamp.longValue()
                                    : timestamp.longValue() * 1000L;
                            long elapsed = System.currentTimeMillis() - millis;
                            // A timestamp in the future gives a negative elapsed time and no
                            // label.
                            if (elapsed >= 0L) {
                                // The buckets are 1 day (86400000 ms), 2 days, 7 days and 30 days.
                                // For example, 3.5 days elapsed is 302400000 ms, and 302400000 /
                                // 86400000 = 3 whole days.
                                if (elapsed < 86400000L) {
                                    age = "\u0441\u0435\u0433\u043e\u0434\u043d\u044f";
                                } else if (elapsed < 172800000L) {
                                    age = "\u0432\u0447\u0435\u0440\u0430";
                                } else if (elapsed < 604800000L) {
                                    age = elapsed / 86400000L + " \u0434\u043d. \u043d\u0430\u0437\u0430\u0434";
                                } else if (elapsed < 2592000000L) {
                                    // Between 7 and 30 days the count is given in whole weeks, so
                                    // 10 days (864000000 ms) gives 864000000 / 604800000 = 1.
                                    age = elapsed / 604800000L + " \u043d\u0435\u0434. \u043d\u0430\u0437\u0430\u0434";
                                } else {
                                    age = "\u0434\u0430\u0432\u043d\u043e";
                                }
                            } else {
                                age = null;
                            }
                        } else {
                            age = null;
                        }
                        if (age != null) {
                            details.add(age);
                        }
                        ListBuilder built = ListBuilders.build(details);
                        // Each branch opens a replace group under its own key, so the slot
                        // structure stays distinct whether or not a subtitle is shown.
                        if (!built.isEmpty()) {
                            composer.startReplaceGroup(1289265372);
                            // The parts are joined into one caption line with a separator between
                            // them, and the caption is drawn in the secondary text colour.
                            String subtitle = CollectionUtils.join(built, " \u00b7 ", null, null, null, 62);
                            TextStyleValue captionStyle = ((TypeStyle) composer.consume(typographyKey)).captionStyle;
                            TextComposables.text(subtitle, null,
                                    ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).textSecondary, 0L, null,
                                    null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1289467275);
                            composer.end(false);
                        }
                        ComposerHelpers.endScopes(composer, true, true, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Clickable entry row followed by a divider
                    ItemScope scope = (ItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposeScope composeScope = (ComposeScope) o2;
                    int changed = ((Number) o3).intValue();
                    Callback1 onEntryClick = (Callback1) extra;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composeScope).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composeScope).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forced, shouldRun)) {
                        // For this kind, items must be an ArrayList of ChatEntry, and extra is the
                        // callback that is combined with the entry to build the click lambda.
                        ChatEntry entry = (ChatEntry) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(-2102945641);
                        ColumnMeasurePolicy columnPolicy = Layouts.columnPolicy(Arrangements.TOP, Alignments.START,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materialized = ComposeRuntimeBase.materializeModifier(composer, modifierRoot);
                        ComposeInternals.INSTANCE.getClass();
                        NodeFactory constructor = NodeFactories.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(columnPolicy, composer, NodeFactories.SET_MEASURE);
                        WorkerUtils.set(localMap, composer, NodeFactories.SET_LOCAL_MAP);
                        WorkerUtils.set(hashCode, composer, NodeFactories.SET_COMPOSITE_KEY_HASH);
                        WorkerUtils.apply(composer, NodeFactories.NODE_CHECK);
                        WorkerUtils.set(materialized, composer, NodeFactories.SET_MODIFIER);
                        // The click lambda is rebuilt when the callback or the entry changes, or
                        // on first composition.
                        boolean invalid = composer.changed(onEntryClick) | composer.changed(entry);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new EntryClickLambda(onEntryClick, 15, entry);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button uses the theme's button background. Its content lambda is
                        // remembered under a fixed key and built from the entry.
                        Buttons.button((Callback0) onClick, androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F),
                                false, null, ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).buttonBackground,
                                0L, 0.0F, 0.0F, null, null,
                                ComposableLambdas.remember(1377014683, new EntryContentLambda(5, entry), composer),
                                composer, 48, 1004);
                        // A divider follows each entry's button inside the same column.
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Rounded image tile
                    ItemScope scope = (ItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposeScope composeScope = (ComposeScope) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composeScope).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composeScope).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forced, shouldRun)) {
                        // For the default kind, items holds image models as strings and extra is
                        // passed to the image call as its loader.
                        String model = (String) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(1239701980);
                        // The tile modifier is clipped to a rounded shape of radius 10 and then
                        // given the theme's chip background, and the image is drawn into it with
                        // crop scaling.
                        LayoutModifier tileModifier = NullSafeEquality.background(
                                ClickableModifiers.clip(androidx.compose.foundation.layout.b.o(modifierRoot, 54.0F),
                                        RoundedCorners.shape(10.0F)),
                                ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).chipBackground,
                                ShapeDefaults.RECTANGLE);
                        AsyncImages.asyncImage(model, null, (ImageLoaderHandle) extra, tileModifier, ContentScales.CROP,
                                composer, 12582960, 0, 3952);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
