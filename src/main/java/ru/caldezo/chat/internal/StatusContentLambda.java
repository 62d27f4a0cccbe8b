/*
 * Renders one of three Compose screens from a single function object. The constructor that is
 * called sets `kind` and stores its arguments in shared `Object` fields, with a different meaning
 * for each kind, and `invoke` casts those fields back by kind before it emits layout through the
 * `Composer` passed as the second argument. Each screen body runs only when
 * `composer.shouldExecute` accepts the change flags in the third argument; otherwise the composer
 * skips to the group end. Layout nodes are opened with `startReusableNode`, then created or reused
 * depending on `composer.inserting`, configured through the shared node setters, and closed with
 * `end(true)`. Conditional parts sit in replace groups closed with `end(false)`, and click
 * handlers and list contents are cached in remembered slots that are rebuilt when their inputs
 * change.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.caldezo.clinic.R;

// Composable content shared by three screens: photo enhancement (kind 0), list screen (kind 1)
// and status generation (kind 2).
public final class StatusContentLambda implements ChatTriFunction {
    /**
     * Selects the branch in `invoke`: 0, 1 or 2, set by whichever constructor ran. Any other value
     * would fall into the default branch, but no shown constructor produces one.
     */
    public final int kind;
    /**
     * Holds a `PhotoEnhanceState` for kind 0, a `ScreenLoadState` for kind 1 and a
     * `StringResolver` for kind 2. `invoke` casts it by kind, so a value of the wrong type for the
     * kind would fail with a `ClassCastException`.
     */
    public final Object state;
    /**
     * For kind 0 this is the preset list, for kind 1 a `ContentModel`, and for kind 2 the
     * `StatusGenUiState` whose brief, photo, count and cost drive the form.
     */
    public final Object payload;
    /**
     * For kinds 0 and 1 this is a select callback (the format select in kind 0, the item select in
     * kind 1). For kind 2 it is the reference brief that the current brief is compared with.
     */
    public final Object text;
    /**
     * For kind 0 this is the count-select callback, for kind 1 a `Map` handed to the list content,
     * and for kind 2 the callback passed to the photo thumbnail.
     */
    public final Object onPhotoClick;
    /**
     * For kind 0 this is the `ScrollState` given to the results list, for kind 1 an
     * `ItemCallback`, and for kind 2 the callback of the generate button.
     */
    public final Object callback;
    /**
     * Kind 0 wires this to the prompt field, kind 1 passes it into the list content, and kind 2
     * uses it for both the avatar row click and the checkbox.
     */
    public final Callback0 onChange;
    /**
     * Kind 0 passes this into the results list, kind 1 into the list content, and kind 2 uses it
     * as the brief field's handler and inside the reset action.
     */
    public final Callback0 onSelect;
    /**
     * Kind 0 hands this to the preset chips, kind 1 to the list content, and kind 2 wraps it in
     * `IntSelection` for each count chip.
     */
    public final Callback0 onSelectIndex;
    /**
     * Kind 0 uses this for the enhance button, kind 1 passes it to the list content, and kind 2
     * uses it for the corner button next to the brief field.
     */
    public final Callback onSave;
    /**
     * Kind 0 uses this for the pick-photo button, kind 1 for the retry button, and kind 2 for the
     * add-photo tile.
     */
    public final Callback onPick;

    /**
     * Builds the status-generation variant. The parameter names do not match the roles the fields
     * play in `invoke`; for example `onPhotoClick` ends up as the thumbnail callback and
     * `callback` as the generate action.
     */
    public StatusContentLambda(StringResolver state, Callback0 onChange, StatusGenUiState payload, String text,
            Callback0 onSelect, Callback onSave, Callback onPick, Callback onPhotoClick, Callback callback,
            Callback0 onSelectIndex) {
        kind = 2;
        this.state = state;
        this.onChange = onChange;
        this.payload = payload;
        this.text = text;
        this.onSelect = onSelect;
        this.onSave = onSave;
        this.onPick = onPick;
        this.onPhotoClick = onPhotoClick;
        this.callback = callback;
        this.onSelectIndex = onSelectIndex;
    }

    /**
     * Builds the list-screen variant. Here the `Map` is stored in `onPhotoClick` and the
     * item-select callback in `text`, and `invoke` casts them back by those fields.
     */
    public StatusContentLambda(ScreenLoadState state, ContentModel payload, Callback0 onChange, Callback0 onSelect,
            Map onPhotoClick, Callback0 onSelectIndex, Callback0 text, Callback onSave, ItemCallback callback,
            Callback onPick) {
        kind = 1;
        this.state = state;
        this.payload = payload;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onPhotoClick = onPhotoClick;
        this.onSelectIndex = onSelectIndex;
        this.text = text;
        this.onSave = onSave;
        this.callback = callback;
        this.onPick = onPick;
    }

    /**
     * Builds the photo-enhancement variant. The `ScrollState` is stored in `callback`, the
     * format-select callback in `text` and the count-select callback in `onPhotoClick`.
     */
    public StatusContentLambda(PhotoEnhanceState state, List payload, Callback0 onChange, Callback onSave,
            ScrollState callback, Callback0 onSelect, Callback onPick, Callback0 onSelectIndex, Callback0 text,
            Callback0 onPhotoClick) {
        kind = 0;
        this.state = state;
        this.payload = payload;
        this.onChange = onChange;
        this.onSave = onSave;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onPick = onPick;
        this.onSelectIndex = onSelectIndex;
        this.text = text;
        this.onPhotoClick = onPhotoClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Fields are copied into locals once, and each branch then casts the ones it needs to its
        // own types.
        int kind = this.kind;
        Callback0 onSelectIndex = this.onSelectIndex;
        Unit unit = Unit.INSTANCE;
        // Remembered slots that have never been written hold this sentinel, so comparing with it
        // tells a first composition apart from a cached value.
        EmptyValue empty = ComposerDefaults.EMPTY;
        Object callback = this.callback;
        Object onPhotoClick = this.onPhotoClick;
        Object text = this.text;
        Object payload = this.payload;
        Object state = this.state;
        // Every modifier chain in the three screens starts from this empty modifier.
        EmptyModifier root = EmptyModifier.INSTANCE;
        // Kinds 0 and 1 have their own cases; everything else, which in practice is kind 2, takes
        // the default branch.
        switch (kind) {
            case 0:
                {
                    PhotoEnhanceState enhanceState = (PhotoEnhanceState) state;
                    boolean processing = enhanceState.processing;
                    Collection presets = (List) payload;
                    ScrollState scrollState = (ScrollState) callback;
                    Callback0 onFormatSelect = (Callback0) text;
                    Callback0 onCountSelect = (Callback0) onPhotoClick;
                    ComposeScope composeScope = (ComposeScope) second;
                    int flags = (Integer) third;
                    Integer one = 1;
                    // The body is forced unless bits 0x11 of the flags equal exactly 16. With
                    // flags 16 the result is false, so the body may be skipped; with flags 17 or 0
                    // the result is true.
                    boolean changedParams = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    Composer composer = (Composer) composeScope;
                    // If this check fails, the else branch calls `skipToGroupEnd` and nothing
                    // below is emitted for this pass.
                    if (composer.shouldExecute(forceFlag, changedParams)) {
                        // The outer column scrolls with its own remembered scroll state; the
                        // `ScrollState` passed in is used only by the results list further down.
                        Modifier columnModifier = UiKit.paddingSymmetric(
                                Scrolling.verticalScroll(androidx.compose.foundation.layout.b.e(root, 1.0F),
                                        Scrolling.rememberScrollState(composer), true),
                                20.0F, 10.0F);
                        SpacedArrangement spacedBy = Arrangements.spacedBy(14.0F);
                        HorizontalAlignment start = Alignments.start;
                        // Items of the outer column are spaced 14 apart and aligned to the start
                        // edge.
                        ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(spacedBy, start, composer, 6);
                        // The compound key hash is read before the node starts and is then stored
                        // on the node through `keyHashSetter`.
                        int hc = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory factory = UiNodeSetters.constructor;
                        // Nodes must be opened in this order: start the node, create it when
                        // inserting or reuse the existing one when recomposing, then apply the
                        // setters. Each opened node is closed later by an `end(true)`.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = UiNodeSetters.measurePolicySetter;
                        // Measure policy, local map, key hash and modifier are set in this order,
                        // and the same order is repeated for every node in the file.
                        Updater.set(columnPolicy, composer, measurePolicySetter);
                        NodeSetter localMapSetter = UiNodeSetters.localMapSetter;
                        Updater.set(localMap, composer, localMapSetter);
                        Integer hash = hc;
                        NodeSetter keyHashSetter = UiNodeSetters.keyHashSetter;
                        Updater.set(hash, composer, keyHashSetter);
                        KeyHashApplier keyHashApplier = UiNodeSetters.keyHashApplier;
                        Updater.applyHash(composer, keyHashApplier);
                        NodeSetter modifierSetter = UiNodeSetters.modifierSetter;
                        Updater.set(materialized, composer, modifierSetter);
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The header row spaces its children 12 apart and centres them vertically.
                        // It holds the pick button and the title column.
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(12.0F),
                                centerVertically, composer, 48);
                        int hc2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, measurePolicySetter);
                        Updater.set(localMap2, composer, localMapSetter);
                        // Passes the hash with the same setter and applier that the outer column
                        // used as two separate steps.
                        ComposeHelpers.setKeyHash(hc2, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized2, composer, modifierSetter);
                        boolean presetsLoading = enhanceState.presetsLoading;
                        Integer maxCount = enhanceState.maxCount;
                        // Picking is blocked while a photo is processing or uploading. For
                        // example, `processing=false` with `uploading=true` gives `false`.
                        boolean pickEnabled = !processing && !enhanceState.uploading;
                        ComposableLambda pickLabel = Buttons.pickPhotoLabel;
                        Controls.button(onPick, null, pickEnabled, null, null, pickLabel, composer, 1572864, 58);
                        // The weight of 1 lets the title column take the row width that the pick
                        // button leaves free.
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        ColumnMeasurePolicy titlePolicy = Columns.columnMeasurePolicy(Arrangements.top, start,
                                composer, 0);
                        int hc3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        Modifier materialized3 = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(titlePolicy, composer, measurePolicySetter);
                        Updater.set(localMap3, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc3, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized3, composer, modifierSetter);
                        CompositionLocal localTypography = TypographyLocals.LOCAL;
                        TextStyle titleStyle = ((AppTypography) composer.consume(localTypography)).title;
                        Texts.text("Улучшить фото", null, 0L, 0L,
                                FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572870, 0, 131006);
                        TextStyle captionStyle = ((AppTypography) composer.consume(localTypography)).caption;
                        Texts.text("Backend использует те же 4 food-пресета, что и web.",
                                null, ((AppColors) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        // The first `end(true)` closes the title column and the second closes the
                        // header row, so these calls must stay paired with the two
                        // `startReusableNode` calls above.
                        composer.end(true);
                        composer.end(true);
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the composer can tell the loading label apart from its absence across
                        // recompositions.
                        if (presetsLoading) {
                            composer.startReplaceGroup(-1091120397);
                            CommonUi.loadingLabel("Загружаю пресеты", composer, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1091048322);
                            composer.end(false);
                        }
                        // The preset chip row is emitted only when the preset list has entries; an
                        // empty list leaves an empty group.
                        if (!presets.isEmpty()) {
                            composer.startReplaceGroup(-1090990445);
                            FlowLayouts.flowRow(null, Arrangements.spacedBy(8.0F), Arrangements.spacedBy(8.0F), null, 0,
                                    0, ComposableLambdas.remember(-603516723,
                                            new PresetChipsContent(presets, enhanceState, onSelectIndex, 3), composer),
                                    composer, 1572864, 57);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1090426338);
                            composer.end(false);
                        }
                        String prompt = enhanceState.prompt;
                        Modifier fieldModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
                        RoundedShape fieldShape = FieldShapes.rounded;
                        ComposableLambda promptLabel = Buttons.promptLabel;
                        // The prompt field shows `enhanceState.prompt` and is given
                        // `this.onChange` as its handler, so edits reach the screen only through
                        // that callback.
                        TextFields.outlinedTextField(prompt, this.onChange, fieldModifier, false, false, null,
                                promptLabel, null, null, null, null, false, null, null, null, false, 0, 4, fieldShape,
                                null, composer, 1573248, 805306368, 5767096);
                        TextStyle labelStyle = ((AppTypography) composer.consume(localTypography)).label;
                        FontWeights semiBold = FontWeights.semiBold;
                        Texts.text("Формат", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 1572870, 0, 131006);
                        FlowLayouts.flowRow(null, Arrangements.spacedBy(8.0F), Arrangements.spacedBy(8.0F), null, 0, 0,
                                ComposableLambdas.remember(-1692854817,
                                        new FormatChipsContent(enhanceState, 4, onFormatSelect), composer),
                                composer, 1572864, 57);
                        Texts.text("Количество", null, 0L, 0L, semiBold, null,
                                0L, null, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(localTypography)).label, composer, 1572870, 0,
                                131006);
                        // The candidate counts are 1, 2 and 4. The first, 1, is also kept as the
                        // fallback when no count passes the limit.
                        Integer[] counts = new Integer[3];
                        Integer two = 2;
                        Integer four = 4;
                        Integer fallback = counts[0] = one;
                        counts[1] = two;
                        counts[2] = four;
                        Iterable allCounts = CommonUi.listOf(counts);
                        // Only counts within the allowed maximum are offered; if none fit, the first one stays.
                        ArrayList allowed = new ArrayList<>();
                        List shown = allowed;
                        for (Object item : allCounts) {
                            int count = ((Number) item).intValue();
                            // A null `maxCount` keeps every candidate. With `maxCount=2` the shown
                            // list becomes [1, 2], and with `maxCount=0` nothing passes.
                            if (maxCount != null && count > maxCount.intValue()) {
                                continue;
                            }
                            allowed.add(item);
                        }
                        // An empty result, for example when `maxCount` is 0, is replaced by the
                        // single fallback count 1, so the row is never left without a chip.
                        if (allowed.isEmpty()) {
                            shown = CommonUi.listOfSingle(fallback);
                        }
                        // The count row spaces chips 8 apart and aligns them to the top.
                        RowMeasurePolicy countRowPolicy = Rows.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlignment(15)), Alignments.top,
                                composer, 0);
                        int hc4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap4 = composer.currentLocalMap();
                        Modifier materialized4 = ModifierMaterializer.materialize(composer, root);
                        NodeFactory factory2 = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(countRowPolicy, composer, UiNodeSetters.measurePolicySetter);
                        Updater.set(localMap4, composer, UiNodeSetters.localMapSetter);
                        Updater.set(hc4, composer, UiNodeSetters.keyHashSetter);
                        Updater.applyHash(composer, UiNodeSetters.keyHashApplier);
                        // The end(false) right after the loop and the end(true) after it close, in
                        // order, the group around the chips and the count row node.
                        Iterator iterator = ComposeLoops.setModifierAndIterate(composer, materialized4,
                                UiNodeSetters.modifierSetter, 1441302352, shown);
                        while (iterator.hasNext()) {
                            int count = ((Number) iterator.next()).intValue();
                            // A chip is marked as selected when its count equals
                            // `enhanceState.count`.
                            boolean selected = enhanceState.count == count;
                            // All count chips are disabled together when the limit is exactly 0; a
                            // null limit or any non-zero limit enables them.
                            boolean enabled = maxCount == null || maxCount.intValue() != 0;
                            // The click handler is rebuilt only when the count-select callback or
                            // this count changed, or when the slot still holds the empty sentinel.
                            // Otherwise the cached `IntSelection` is reused.
                            boolean invalid = composer.changed(onCountSelect) | composer.changedInt(count);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new IntSelection(count, 0, onCountSelect);
                                composer.updateRememberedValue(onClick);
                            }
                            Chips.filterChip(selected, (Callback) onClick,
                                    ComposableLambdas.remember(1027914622, new CountLabel(count, 2), composer), null,
                                    enabled, null, null, null, null, null, composer, 384, 4072);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The error text is added only when the state carries an error, and is
                        // formatted with the current context.
                        ErrorInfo error = enhanceState.error;
                        if (error == null) {
                            composer.startReplaceGroup(-1088082987);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1088082986);
                            Texts.text(ErrorFormatter.format(error, LocalContexts.current(composer)), null,
                                    ((AppColors) composer.consume(ColorLocals.LOCAL)).error, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0,
                                    ((AppTypography) composer.consume(TypographyLocals.LOCAL)).caption, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        }
                        // Enhancing needs presets loaded, no processing, a limit that is null or
                        // non-zero, and a prompt of at least 10 characters after trimming. For
                        // example, "  tasty soup " trims to 10 characters and passes, while "
                        // short  " trims to 5 and fails.
                        boolean canEnhance = !presetsLoading && !processing
                                && (maxCount == null || maxCount.intValue() != 0)
                                && StringOps.trim(enhanceState.prompt).toString().length() >= 10;
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
                        RoundedShape buttonShape = FieldShapes.rounded;
                        ComposableLambda buttonContent = ComposableLambdas.remember(-713091532,
                                new EnhanceButtonContent(3, enhanceState), composer);
                        // The full-width enhance button fires `this.onSave`, and its content comes
                        // from `EnhanceButtonContent` built on the same state.
                        Buttons.primaryButton(this.onSave, buttonModifier, canEnhance, buttonShape, null, null, null,
                                null, buttonContent, composer, 805306416, 496);
                        // The results section, with a divider, a heading and a lazy list, appears
                        // only when `enhanceState.results` is not empty.
                        if (!enhanceState.results.isEmpty()) {
                            composer.startReplaceGroup(-1087109586);
                            FlowLayouts.divider(null, 0.0F, 0L, composer, 0, 7);
                            TextStyle headingStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).heading;
                            Texts.text("Результаты", null, 0L, 0L,
                                    FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                                    composer, 1572870, 0, 131006);
                            SpacedArrangement resultsSpacing = new SpacedArrangement(12.0F, true,
                                    new ArrangementAlignment(15));
                            // The list content is cached and rebuilt only when the state instance,
                            // the scroll state or `onSelect` changed, or when the slot is still
                            // the empty sentinel.
                            boolean changedState = composer.changedInstance(enhanceState)
                                    | composer.changedInstance(scrollState);
                            Callback0 onSelect = this.onSelect;
                            boolean invalid = changedState | composer.changed(onSelect);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                content = new ResultsContent(enhanceState, scrollState, onSelect, 5);
                                composer.updateRememberedValue(content);
                            }
                            Controls.lazyColumn(null, null, null, resultsSpacing, null, null, false, null,
                                    (Callback0) content, composer, 0, 495);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1086448418);
                            composer.end(false);
                        }
                        // A trailing empty box sized 24 ends the scroll column before the column
                        // node is closed by `end(true)`.
                        Boxes.emptyBox(androidx.compose.foundation.layout.b.g(root, 24.0F), composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ScreenLoadState loadState = (ScreenLoadState) state;
                    ContentModel model = (ContentModel) payload;
                    Map map = (Map) onPhotoClick;
                    Callback0 onItemSelect = (Callback0) text;
                    ItemCallback itemCallback = (ItemCallback) callback;
                    // The list screen takes the scaffold's inner padding from the first argument;
                    // the other two kinds do not read it.
                    InnerPadding innerPadding = (InnerPadding) first;
                    ComposeScope composeScope = (ComposeScope) second;
                    int flags = (Integer) third;
                    // When bits 6 carry no change information yet, the flags record whether
                    // `innerPadding` changed: 4 means changed and 2 means unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composeScope).changed(innerPadding) ? 4 : 2;
                    }
                    // With input flags 16 and unchanged padding the flags become 18, and `18 &
                    // 0x13` equals 18, so the body may be skipped. Changed padding gives 20, and
                    // `20 & 0x13` is 16, which forces the body to run.
                    boolean changedParams = (flags & 0x13) != 18;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(flags & 1, changedParams)) {
                        // Loading is checked before the error, so a state that is both loading and
                        // holding an error message still shows only the spinner.
                        if (loadState.isLoading) {
                            composer.startReplaceGroup(467403225);
                            // A box padded by the inner padding centres a circular progress
                            // indicator.
                            Modifier boxModifier = UiKit.paddingValues(androidx.compose.foundation.layout.b.c,
                                    innerPadding);
                            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                            int hc = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                            NodeFactory factory = UiNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(boxPolicy, composer, UiNodeSetters.measurePolicySetter);
                            Updater.set(localMap, composer, UiNodeSetters.localMapSetter);
                            Updater.set(hc, composer, UiNodeSetters.keyHashSetter);
                            Updater.applyHash(composer, UiNodeSetters.keyHashApplier);
                            Updater.set(materialized, composer, UiNodeSetters.modifierSetter);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.end(true);
                            // The node is closed with `end(true)` before the replace group is
                            // closed with `end(false)`, the reverse of the order they were opened.
                            composer.end(false);
                        } else if (loadState.errorMessage != null) {
                            composer.startReplaceGroup(1604888156);
                            // The error column is padded by the inner padding and then by 24, and
                            // centres its message and retry button.
                            Modifier columnModifier = UiKit.paddingAll(
                                    UiKit.paddingValues(androidx.compose.foundation.layout.b.c, innerPadding), 24.0F);
                            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.center,
                                    centerHorizontally, composer, 54);
                            int hc = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                            NodeFactory factory = UiNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(columnPolicy, composer, UiNodeSetters.measurePolicySetter);
                            Updater.set(localMap, composer, UiNodeSetters.localMapSetter);
                            Updater.set(hc, composer, UiNodeSetters.keyHashSetter);
                            Updater.applyHash(composer, UiNodeSetters.keyHashApplier);
                            Updater.set(materialized, composer, UiNodeSetters.modifierSetter);
                            Texts.text(loadState.errorMessage, null, 0L, 0L, null, null, 0L, null, new TextAlignment(3),
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 12.0F));
                            ComposableLambda retryLabel = CommonLabels.retry;
                            // The retry button calls `onPick`, which in this variant is the tenth
                            // constructor argument.
                            Buttons.secondaryButton(onPick, null, false, null, null, null, null, retryLabel, composer,
                                    805306368, 510);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(467431536);
                            Modifier listModifier = UiKit.paddingValues(androidx.compose.foundation.layout.b.c,
                                    innerPadding);
                            // The list uses 16 of content padding on every side and 20 of spacing
                            // between items.
                            Insets contentPadding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
                            SpacedArrangement spacing = new SpacedArrangement(20.0F, true,
                                    new ArrangementAlignment(15));
                            // The remembered `ScreenListContent` depends on every value it
                            // captures. A change in any one of them, including the map, either
                            // callback stored in `text` or `callback`, or the load state, rebuilds
                            // it.
                            boolean changedModels = composer.changedInstance(loadState)
                                    | composer.changedInstance(model);
                            Callback0 onChange = this.onChange;
                            boolean changedChange = changedModels | composer.changed(onChange);
                            Callback0 onSelect = this.onSelect;
                            boolean changedSelect = changedChange | composer.changed(onSelect)
                                    | composer.changedInstance(map);
                            Callback0 selectIndex = this.onSelectIndex;
                            boolean changedIndex = changedSelect | composer.changed(selectIndex)
                                    | composer.changed(onItemSelect);
                            Callback onSave = this.onSave;
                            boolean invalid = changedIndex | composer.changed(onSave) | composer.changed(itemCallback);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                ScreenListContent listContent = new ScreenListContent(loadState, model, onChange,
                                        onSelect, map, selectIndex, onItemSelect, onSave, itemCallback);
                                composer.updateRememberedValue(listContent);
                                content = listContent;
                            }
                            // The list is laid out inside the inner padding; the content lambda
                            // decides which items appear.
                            Controls.paddedLazyColumn(listModifier, null, contentPadding, spacing, null, null, false,
                                    null, (Callback0) content, composer, 384, 490);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    StringResolver strings = (StringResolver) state;
                    StatusGenUiState uiState = (StatusGenUiState) payload;
                    // The brief is read from the UI state once and used both for the reset
                    // comparison and for the generate check.
                    String brief = uiState.brief;
                    String originalBrief = (String) text;
                    Callback onPhotoRemove = (Callback) onPhotoClick;
                    Callback onGenerate = (Callback) callback;
                    ComposeScope composeScope = (ComposeScope) second;
                    int flags = (Integer) third;
                    // This uses the same skip rule as kind 0: the body is forced unless bits 0x11
                    // of the flags equal 16.
                    boolean changedParams = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, changedParams)) {
                        ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top,
                                Alignments.start, composer, 0);
                        int hc = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, root);
                        NodeFactory factory = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = UiNodeSetters.measurePolicySetter;
                        Updater.set(columnPolicy, composer, measurePolicySetter);
                        NodeSetter localMapSetter = UiNodeSetters.localMapSetter;
                        Updater.set(localMap, composer, localMapSetter);
                        Integer hash = hc;
                        NodeSetter keyHashSetter = UiNodeSetters.keyHashSetter;
                        Updater.set(hash, composer, keyHashSetter);
                        KeyHashApplier keyHashApplier = UiNodeSetters.keyHashApplier;
                        Updater.applyHash(composer, keyHashApplier);
                        NodeSetter modifierSetter = UiNodeSetters.modifierSetter;
                        Updater.set(materialized, composer, modifierSetter);
                        // The form column starts with an 8 gap, followed by a header row that
                        // holds the brief label and an optional reset button.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        HorizontalArrangement arrangementStart = Arrangements.start;
                        RowMeasurePolicy headerPolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically,
                                composer, 48);
                        int hc2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(headerPolicy, composer, measurePolicySetter);
                        Updater.set(localMap2, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc2, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized2, composer, modifierSetter);
                        String briefLabel = strings.getString(R.string.status_gen_brief_label);
                        CompositionLocal localTypography = TypographyLocals.LOCAL;
                        TextStyle sectionStyle = ((AppTypography) composer.consume(localTypography)).sectionLabel;
                        CompositionLocal localColors = ColorLocals.LOCAL;
                        long secondaryColor = ((AppColors) composer.consume(localColors)).secondaryText;
                        // The weight is the constant 1.0, so this check passes and the clamp
                        // returns 1.0 unchanged. A different weight must stay above zero, or the
                        // check throws.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        Texts.text(briefLabel, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle,
                                composer, 0, 0, 131064);
                        // The reset button is shown only when the trimmed brief differs from the
                        // trimmed reference brief. For example, "  hi " and "hi" count as equal,
                        // so no button is shown.
                        boolean unchanged = Equality.areEqual(StringOps.trim(brief).toString(),
                                StringOps.trim(originalBrief).toString());
                        Callback0 onSelect = this.onSelect;
                        if (!unchanged) {
                            composer.startReplaceGroup(-151762417);
                            // The reset action is cached and rebuilt when `onSelect` or the
                            // reference brief changes, and it applies that reference through
                            // `onSelect`.
                            boolean invalid = composer.changed(onSelect) | composer.changed(originalBrief);
                            Object onReset = composer.rememberedValue();
                            if (invalid || onReset == empty) {
                                onReset = new ApplyBriefAction(onSelect, originalBrief, 15);
                                composer.updateRememberedValue(onReset);
                            }
                            Buttons.textButton((Callback) onReset, null, false, null, null, null,
                                    ComposableLambdas.remember(1517050420, new StringLabel(strings, 13), composer),
                                    composer, 805306368, 510);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-151555802);
                            composer.end(false);
                        }
                        // Closes the header row; the brief field and its corner overlay are then
                        // built inside a separate top-start box.
                        composer.end(true);
                        BoxAlignment topStart = Alignments.topStart;
                        BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
                        int hc3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        Modifier materialized3 = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(boxPolicy, composer, measurePolicySetter);
                        Updater.set(localMap3, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc3, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized3, composer, modifierSetter);
                        // The brief field shows `uiState.brief`, sends edits to `onSelect`, and
                        // has a fixed height of 190.
                        TextFields.outlinedTextField(uiState.brief, onSelect,
                                androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(root, 1.0F),
                                190.0F), false, false, null, null, null, null, null, null, false, null, null, null,
                                false, 0, 6, null, null, composer, 384, 805306368, 7864312);
                        BoxAlignment bottomEnd = Alignments.bottomEnd;
                        // The inner box is aligned to the bottom end of the outer box with a
                        // padding of 8, so its spinner or button sits over the field's corner.
                        Modifier cornerModifier = UiKit.paddingAll(BoxScopeImpl.INSTANCE.align(root, bottomEnd), 8.0F);
                        BoxMeasurePolicy cornerPolicy = Boxes.boxMeasurePolicy(topStart, false);
                        int hc4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap4 = composer.currentLocalMap();
                        Modifier materialized4 = ModifierMaterializer.materialize(composer, cornerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(cornerPolicy, composer, measurePolicySetter);
                        Updater.set(localMap4, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc4, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized4, composer, modifierSetter);
                        // While the brief is loading, a small spinner with stroke width 2 takes
                        // the button's place; otherwise a button that fires `this.onSave` is shown
                        // with `GenerateIconContent`.
                        if (uiState.briefLoading) {
                            composer.startReplaceGroup(811624385);
                            ProgressIndicators.circular(
                                    UiKit.paddingAll(androidx.compose.foundation.layout.b.o(root, 28.0F), 4.0F), 0L,
                                    2.0F, 0L, 0, 0.0F, composer, 384, 58);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(811789832);
                            ComposableLambda rewriteIcon = ComposableLambdas.remember(1901625542,
                                    new GenerateIconContent(strings, 0), composer);
                            Controls.button(this.onSave, null, false, null, null, rewriteIcon, composer, 1572864, 62);
                            composer.end(false);
                        }
                        // The two `end(true)` calls close the corner box first and then the outer
                        // box.
                        composer.end(true);
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 12.0F));
                        String photoLabel = strings.getString(R.string.status_gen_photo_label);
                        TextStyle photoLabelStyle = ((AppTypography) composer.consume(localTypography)).sectionLabel;
                        Texts.text(photoLabel, null, ((AppColors) composer.consume(localColors)).secondaryText, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, photoLabelStyle, composer, 0, 0,
                                131066);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 6.0F));
                        RowMeasurePolicy photoRowPolicy = Rows.rowMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new ArrangementAlignment(15)), Alignments.top,
                                composer, 6);
                        int hc5 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap5 = composer.currentLocalMap();
                        Modifier materialized5 = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(photoRowPolicy, composer, measurePolicySetter);
                        Updater.set(localMap5, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc5, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized5, composer, modifierSetter);
                        Uri photoUri = uiState.photoUri;
                        // Both branches start a replace group with different keys and share the
                        // single `end(false)` below. The thumbnail, with its remove callback,
                        // appears only when a photo URI is set.
                        if (photoUri == null) {
                            composer.startReplaceGroup(2070056982);
                        } else {
                            composer.startReplaceGroup(2070056983);
                            PhotoTiles.thumbnail(photoUri, strings, onPhotoRemove, composer, 0);
                        }
                        composer.end(false);
                        // The add-photo tile is emitted in every case after the optional thumbnail
                        // and calls `onPick`.
                        PhotoTiles.addButton(onPick, composer, 0);
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 12.0F));
                        Modifier clipped = ModifierExtras.clip(androidx.compose.foundation.layout.b.e(root, 1.0F),
                                RoundedShapes.of(10.0F));
                        Callback0 onChange = this.onChange;
                        // The row click handler is rebuilt when `onChange` or the UI state
                        // instance changes. The checkbox in the same row gets `onChange` directly.
                        boolean toggleInvalid = composer.changed(onChange) | composer.changedInstance(uiState);
                        Object onToggle = composer.rememberedValue();
                        if (toggleInvalid || onToggle == empty) {
                            onToggle = new ToggleAvatar(onChange, 18, uiState);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The clickable area is clipped to a rounded shape with radius 10 before
                        // padding is applied, so the click feedback follows the rounded edge.
                        Modifier toggleModifier = UiKit.paddingDefaults(
                                ModifierExtras.clickable(clipped, false, null, (Callback) onToggle, 15), 0.0F, 4.0F, 1);
                        RowMeasurePolicy toggleRowPolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically,
                                composer, 48);
                        int hc6 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap6 = composer.currentLocalMap();
                        Modifier materialized6 = ModifierMaterializer.materialize(composer, toggleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(toggleRowPolicy, composer, measurePolicySetter);
                        Updater.set(localMap6, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc6, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized6, composer, modifierSetter);
                        UiKit.checkbox(uiState.includeAvatar, onChange, null, false, null, composer, 0, 60);
                        Texts.text(strings.getString(R.string.status_gen_include_avatar), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(localTypography)).body, composer, 0, 0, 131070);
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 10.0F));
                        // An error message, if present, is shown in the error colour with an 8 gap
                        // after it; a null error leaves an empty group.
                        String errorText = uiState.error;
                        if (errorText == null) {
                            composer.startReplaceGroup(575068770);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(575068771);
                            Texts.text(errorText, null, ((AppColors) composer.consume(localColors)).error, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((AppTypography) composer.consume(localTypography)).caption, composer, 0, 0,
                                    131066);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
                            composer.end(false);
                        }
                        RowMeasurePolicy actionsPolicy = Rows.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlignment(15)), centerVertically,
                                composer, 48);
                        int hc7 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap7 = composer.currentLocalMap();
                        Modifier materialized7 = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(actionsPolicy, composer, measurePolicySetter);
                        Updater.set(localMap7, composer, localMapSetter);
                        ComposeHelpers.setKeyHash(hc7, composer, keyHashSetter, composer, keyHashApplier);
                        Updater.set(materialized7, composer, modifierSetter);
                        // This replace group wraps the chip loop and is closed by the `end(false)`
                        // after it, before the actions row node is closed.
                        composer.startReplaceGroup(614598465);
                        // The status screen always offers counts 1, 2 and 4 and applies no
                        // maximum, unlike the enhancement screen.
                        Iterator iterator = CommonUi.listOf(new Integer[]{1, 2, 4}).iterator();
                        while (iterator.hasNext()) {
                            int count = ((Number) iterator.next()).intValue();
                            boolean selected = uiState.count == count;
                            // Each chip's handler is cached per count and rebuilt when
                            // `onSelectIndex` or the count changes.
                            boolean chipInvalid = composer.changed(onSelectIndex) | composer.changedInt(count);
                            Object onClick = composer.rememberedValue();
                            if (chipInvalid || onClick == empty) {
                                onClick = new IntSelection(count, 4, onSelectIndex);
                                composer.updateRememberedValue(onClick);
                            }
                            Chips.filterChip(selected, (Callback) onClick,
                                    ComposableLambdas.remember(235700576, new CountLabel(count, 4), composer), null,
                                    false, null, null, null, null, null, composer, 384, 4088);
                        }
                        composer.end(false);
                        // Generating needs no generation in progress and a brief of at least 5
                        // characters after trimming. For example, " abcd " gives 4 and keeps the
                        // button disabled.
                        boolean canGenerate = !uiState.generating && StringOps.trim(brief).toString().length() >= 5;
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The generate button takes the row width left after the chips, through a
                        // weight of 1, and has a height of 50. Its content comes from
                        // `GenerateButtonContent`.
                        Buttons.primaryButton(onGenerate,
                                androidx.compose.foundation.layout.b.g(new LayoutWeight(1.0F > Float.MAX_VALUE
                                        ? Float.MAX_VALUE : 1.0F, true), 50.0F),
                                canGenerate, null, null, null, null, null,
                                ComposableLambdas.remember(1112642181, new GenerateButtonContent(uiState, strings),
                                        composer),
                                composer, 805306368, 504);
                        composer.end(true);
                        // The cost line appears only when a cost is known.
                        Number cost = uiState.cost;
                        if (cost == null) {
                            composer.startReplaceGroup(576433142);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(576433143);
                            double costValue = cost.doubleValue();
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 6.0F));
                            String costFormat = strings.getString(R.string.status_gen_cost);
                            Double boxedCost = costValue;
                            String currency = uiState.currency;
                            // The format string receives the cost as a `Double` and the currency
                            // as its second argument, with an empty string in place of a null
                            // currency. `String.format` uses the default locale, so the decimal
                            // separator follows the device.
                            String costText = String.format(costFormat,
                                    Arrays.copyOf(new Object[]{boxedCost, currency == null ? "" : currency}, 2));
                            TextStyle costStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).caption;
                            Texts.text(costText, null, ((AppColors) composer.consume(ColorLocals.LOCAL)).secondaryText,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, costStyle, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        }
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
                        // Closes the form column that was opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
