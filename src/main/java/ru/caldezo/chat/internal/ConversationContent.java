/*
 * Renders a search-and-pick screen with Jetpack Compose through a single invoke entry point whose
 * behavior depends on variant. Variant 0 draws a surface in the chat background color and places
 * inside it a second instance of this class, built with variant 1 and the same fields. Any other
 * variant lays out a column of a header row with back button and title, an outlined search field
 * bound to searchState.query and onQueryChange, and up to two optional clickable rows. Under these
 * the column shows a loader, an empty-state message or a lazy list. The screen reads its data from
 * searchState and hands user actions out through its callbacks, with no state of its own beyond
 * what the composer remembers.
 */
package ru.caldezo.chat.internal;

import androidx.compose.foundation.layout.FillElement;

/**
 * Each instance is a two-argument composable function object: p1 must be the Composer and p2 the
 * boxed change flags.
 */
public final class ConversationContent implements ComposeFunction2 {
    // 0: surface wrapper, any other value: the screen content inside it
    public final int variant;
    /**
     * Supplies query, searching, loadingSuggestions, suggestions and results, and its identity is
     * one of the keys that decide whether the remembered list content is rebuilt.
     */
    public final SearchState searchState;
    public final ValueCallback onQueryChange;
    public final FocusRequester focusRequester;
    public final VisitOption visitOption;
    public final Callback onVisitClick;
    public final NewPatientOption newPatientOption;
    public final Callback onNewPatientClick;
    /**
     * Passed through, together with selectable, to the list content; a change in either rebuilds
     * that content.
     */
    public final String selectedId;
    public final boolean selectable;
    public final ValueCallback onItemClick;
    public final Callback onBack;
    public final String title;
    public final String placeholder;

    /**
     * Stores every argument as given; variant comes last and selects the invoke branch.
     */
    public ConversationContent(
            SearchState searchState,
            ValueCallback onQueryChange,
            FocusRequester focusRequester,
            VisitOption visitOption,
            Callback onVisitClick,
            NewPatientOption newPatientOption,
            Callback onNewPatientClick,
            String selectedId,
            boolean selectable,
            ValueCallback onItemClick,
            Callback onBack,
            String title,
            String placeholder,
            int variant
    ) {
        this.variant = variant;
        this.searchState = searchState;
        this.onQueryChange = onQueryChange;
        this.focusRequester = focusRequester;
        this.visitOption = visitOption;
        this.onVisitClick = onVisitClick;
        this.newPatientOption = newPatientOption;
        this.onNewPatientClick = onNewPatientClick;
        this.selectedId = selectedId;
        this.selectable = selectable;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.title = title;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Every path, including the skipped ones, returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // p1 must be a ComposerImpl and p2 a non-null Integer; anything else fails
                    // with ClassCastException or, for a null p2, NullPointerException on unboxing.
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // The low two bits of flags equal to 2 mark the inputs as unchanged; any other
                    // combination counts as changed.
                    boolean changed = (flags & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Bit 0 of flags and the changed flag go to shouldExecute; when it returns
                    // false the previous output is kept by skipping to the group's end.
                    if (impl.shouldExecute(flags & 1, changed)) {
                        // Background color comes from the LocalChatColors composition local, so
                        // this surface follows whichever ChatColors an ancestor provides.
                        Surfaces.surface(
                                androidx.compose.foundation.layout.b.c,
                                null,
                                ((ChatColors) impl.consume(LocalChatColors.current)).background,
                                0L,
                                0.0F,
                                0.0F,
                                null,
                                ComposableLambdas.composableLambda(
                                        1395062694,
                                        new ConversationContent(
                                                this.searchState,
                                                this.onQueryChange,
                                                focusRequester,
                                                visitOption,
                                                this.onVisitClick,
                                                this.newPatientOption,
                                                this.onNewPatientClick,
                                                this.selectedId,
                                                this.selectable,
                                                this.onItemClick,
                                                this.onBack,
                                                title,
                                                placeholder,
                                                1
                                        ),
                                        impl
                                ),
                                impl,
                                12582918,
                                122
                        );
                    } else {
                        // Skipping leaves the surface and everything inside it as composed last
                        // time.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean changed = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipFlag, changed)) {
                        // Kept in a local because the same modifier element is reused for the list
                        // at the bottom.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        Modifier rootModifier = ModifierUtils.wrap(ModifierUtils.of(fillMaxSize));
                        // Children of the root column stack from the top and align to the start
                        // edge.
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                Arrangements.top,
                                Alignments.start,
                                impl,
                                0
                        );
                        // Long.hashCode folds the 64-bit key into an int as (int)(x ^ (x >>> 32));
                        // for x = 0x100000002 that is 1 ^ 2 = 3.
                        int columnHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocals columnLocals = impl.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(impl, rootModifier);
                        NodeFactory constructor = NodeSetters.constructor;
                        // Each node follows the same fixed sequence: start a reusable node, create
                        // it when inserting or reuse the existing one, then set measure policy,
                        // locals, key hash, init and modifier, and finally close it with
                        // endGroup(true).
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        // The setters fetched here are reused for the header, option, and loader
                        // nodes, so all emitted nodes are configured the same way.
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(columnPolicy, impl, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(columnLocals, impl, setLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                        NodeUpdater.set(columnHashValue, impl, setHash);
                        NodeInitializer initNode = NodeSetters.initNode;
                        // Init runs after the hash and locals are set and before the modifier, the
                        // same order the later nodes follow through setHashAndInit.
                        NodeUpdater.init(impl, initNode);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(columnModifier, impl, setModifier);
                        // Shared starting point for the child modifiers built below.
                        ModifierCompanion companion = ModifierCompanion.instance;
                        // Header spacing uses 8 and 6; these values only affect layout, not
                        // behavior.
                        Modifier headerModifier = SpacingModifiers.padded(
                                androidx.compose.foundation.layout.b.e(companion, 1.0F),
                                8.0F,
                                6.0F
                        );
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Header children sit side by side from the start edge and are centered
                        // vertically; centerVertically is reused by both option rows.
                        RowMeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(
                                Arrangements.start,
                                centerVertically,
                                impl,
                                48
                        );
                        int headerHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocals headerLocals = impl.currentCompositionLocalMap();
                        Modifier headerNodeModifier = ModifierMaterializer.materialize(impl, headerModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(headerPolicy, impl, setMeasurePolicy);
                        NodeUpdater.set(headerLocals, impl, setLocals);
                        // Does in one call what the column did in three separate steps, using the
                        // same setHash and initNode setters.
                        OutlinedCalls.setHashAndInit(headerHash, impl, setHash, impl, initNode);
                        NodeUpdater.set(headerNodeModifier, impl, setModifier);
                        ComposableLambda backIcon = ContentSingletons.backIcon;
                        // Pressing the back icon calls onBack directly; the button is composed
                        // before the title, so it sits at the start of the row.
                        Widgets.iconButton(this.onBack, null, false, null, null, backIcon, impl, 1572864, 62);
                        // Title style comes from the LocalChatTheme composition local and the
                        // color from LocalChatColors, with the weight forced to bold over the
                        // style.
                        TextStyle titleStyle = ((ChatTheme) impl.consume(LocalChatTheme.current)).titleStyle;
                        FontWeight titleWeight = FontWeight.bold;
                        // Held in a local because the option rows and dividers read the same
                        // colors again.
                        CompositionLocal colorsLocal = LocalChatColors.current;
                        long titleColor = ((ChatColors) impl.consume(colorsLocal)).textColor;
                        Texts.text(
                                title,
                                null,
                                titleColor,
                                0L,
                                titleWeight,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                titleStyle,
                                impl,
                                1572864,
                                0,
                                131002
                        );
                        // Closes the header row node, so the following elements become direct
                        // children of the column.
                        impl.endGroup(true);
                        // The query is read once here and reused for both the field value and the
                        // blank checks below.
                        SearchState searchState = this.searchState;
                        String query = searchState.query;
                        // Attaching focusRequester lets code holding the same FocusRequester move
                        // focus into this field.
                        Modifier fieldModifier = SpacingModifiers.focusRequester(
                                SpacingModifiers.paddedDefault(
                                        androidx.compose.foundation.layout.b.e(companion, 1.0F),
                                        16.0F,
                                        0.0F,
                                        2
                                ),
                                focusRequester
                        );
                        // The placeholder text is drawn by a SubtitleContent built from the
                        // placeholder field.
                        ComposableLambda placeholderContent = ComposableLambdas.composableLambda(
                                -159543659,
                                new SubtitleContent(placeholder, 1),
                                impl
                        );
                        ComposableLambda searchIcon = ContentSingletons.searchIcon;
                        // The search field gets rounded corners of 14.
                        RoundedShape fieldShape = Shapes.roundedCorner(14.0F);
                        // Each keystroke goes to onQueryChange, and the shown text stays whatever
                        // searchState.query holds on the next composition.
                        TextFields.outlinedTextField(
                                query,
                                this.onQueryChange,
                                fieldModifier,
                                false,
                                false,
                                null,
                                null,
                                placeholderContent,
                                searchIcon,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                true,
                                0,
                                0,
                                fieldShape,
                                null,
                                impl,
                                113246208,
                                12582912,
                                6159992
                        );
                        // Puts a gap of 10 between the search field and the options or results
                        // below.
                        Spacers.spacer(impl, androidx.compose.foundation.layout.b.o(companion, 10.0F));
                        Callback visitClick;
                        // The row appears only when both visitOption and onVisitClick are
                        // non-null; the click handler is captured into visitClick inside the same
                        // condition.
                        if (visitOption != null && (visitClick = this.onVisitClick) != null) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // across recompositions which branch was taken.
                            impl.startGroup(272997556);
                            // The whole padded row is clickable and forwards taps to visitClick.
                            Modifier visitModifier = SpacingModifiers.padded(
                                    ClickModifiers.clickable(
                                            androidx.compose.foundation.layout.b.e(companion, 1.0F),
                                            false,
                                            null,
                                            visitClick,
                                            15
                                    ),
                                    18.0F,
                                    14.0F
                            );
                            // Keeps 12 between the icon and the label.
                            RowMeasurePolicy visitPolicy = RowLayouts.rowMeasurePolicy(
                                    new SpacedArrangement(12.0F, true, new SpacedAlignment(15)),
                                    centerVertically,
                                    impl,
                                    48
                            );
                            int visitHash = Long.hashCode(impl.compoundKeyHash);
                            CompositionLocals visitLocals = impl.currentCompositionLocalMap();
                            Modifier visitNodeModifier = ModifierMaterializer.materialize(impl, visitModifier);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.set(visitPolicy, impl, setMeasurePolicy);
                            NodeUpdater.set(visitLocals, impl, setLocals);
                            OutlinedCalls.setHashAndInit(visitHash, impl, setHash, impl, initNode);
                            NodeUpdater.set(visitNodeModifier, impl, setModifier);
                            // The icon is sized 20 and colored by ConversationUi.contentColor,
                            // unlike the new-patient row, which uses the accent color.
                            ImageVector visitIcon = VisitIcons.visitIcon();
                            long visitIconColor = ConversationUi.contentColor(impl);
                            IconViews.icon(
                                    visitIcon,
                                    null,
                                    androidx.compose.foundation.layout.b.o(companion, 20.0F),
                                    visitIconColor,
                                    impl,
                                    432,
                                    0
                            );
                            // Fixed label drawn in the theme text color at medium weight.
                            Texts.text(
                                    "\u0411\u0435\u0437 \u0443\u0441\u043b\u0443\u0433\u0438 (\u0432\u0438\u0437\u0438\u0442)",
                                    null,
                                    ((ChatColors) impl.consume(colorsLocal)).textColor,
                                    0L,
                                    FontWeight.medium,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    impl,
                                    1572864,
                                    0,
                                    262074
                            );
                            // Closes the row node; the divider that follows is a sibling placed
                            // under it in the column.
                            impl.endGroup(true);
                            Dividers.horizontalDivider(
                                    null,
                                    0.0F,
                                    ((ChatColors) impl.consume(colorsLocal)).spacer,
                                    impl,
                                    0,
                                    3
                            );
                            // Closes the branch group opened with key 272997556.
                            impl.endGroup(false);
                        } else {
                            // The empty group with a different key still marks that the row was
                            // absent.
                            impl.startGroup(273660646);
                            impl.endGroup(false);
                        }

                        Callback newPatientClick;
                        // Same gate as the visit row: both newPatientOption and onNewPatientClick
                        // must be non-null.
                        if (this.newPatientOption != null && (newPatientClick = this.onNewPatientClick) != null) {
                            impl.startGroup(273816824);
                            Modifier newPatientModifier = SpacingModifiers.padded(
                                    ClickModifiers.clickable(
                                            androidx.compose.foundation.layout.b.e(companion, 1.0F),
                                            false,
                                            null,
                                            newPatientClick,
                                            15
                                    ),
                                    18.0F,
                                    14.0F
                            );
                            RowMeasurePolicy newPatientPolicy = RowLayouts.rowMeasurePolicy(
                                    new SpacedArrangement(12.0F, true, new SpacedAlignment(15)),
                                    centerVertically,
                                    impl,
                                    48
                            );
                            int newPatientHash = Long.hashCode(impl.compoundKeyHash);
                            CompositionLocals newPatientLocals = impl.currentCompositionLocalMap();
                            Modifier newPatientNodeModifier = ModifierMaterializer.materialize(impl, newPatientModifier);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.set(newPatientPolicy, impl, setMeasurePolicy);
                            NodeUpdater.set(newPatientLocals, impl, setLocals);
                            OutlinedCalls.setHashAndInit(newPatientHash, impl, setHash, impl, initNode);
                            NodeUpdater.set(newPatientNodeModifier, impl, setModifier);
                            ImageVector newPatientIcon = PatientIcons.newPatientIcon();
                            // One accent color serves both icon and label, so this row stands out
                            // from the visit row.
                            long accentColor = ChatPalette.primary;
                            IconViews.icon(
                                    newPatientIcon,
                                    null,
                                    androidx.compose.foundation.layout.b.o(companion, 22.0F),
                                    accentColor,
                                    impl,
                                    432,
                                    0
                            );
                            // Fixed label drawn at semi-bold weight.
                            Texts.text(
                                    "\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0446\u0438\u0435\u043d\u0442",
                                    null,
                                    accentColor,
                                    0L,
                                    FontWeight.semiBold,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    impl,
                                    1572864,
                                    0,
                                    262074
                            );
                            impl.endGroup(true);
                            Dividers.horizontalDivider(
                                    null,
                                    0.0F,
                                    ((ChatColors) impl.consume(colorsLocal)).spacer,
                                    impl,
                                    0,
                                    3
                            );
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(274506822);
                            impl.endGroup(false);
                        }

                        // The loader shows while searching, or when the query is blank and
                        // suggestions are still loading; for example searching false, query empty
                        // and loadingSuggestions true gives the loader, but with query "ab" the
                        // results list is shown instead.
                        if (!searchState.searching && (!StringUtils.isBlank(query) || !searchState.loadingSuggestions)) {
                            // A blank query lists the suggestions, otherwise the search results.
                            if ((StringUtils.isBlank(searchState.query) ? searchState.suggestions : searchState.results).isEmpty()) {
                                // Empty-state group used when the chosen collection has no items.
                                impl.startGroup(1394341636);
                                // A blank query picks the first fixed message and any other query
                                // the second.
                                ConversationUi.emptyState(
                                        StringUtils.isBlank(query)
                                                ? "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0432\u0432\u043e\u0434\u0438\u0442\u044c \u0438\u043c\u044f \u0438\u043b\u0438 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435"
                                                : "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e",
                                        impl,
                                        0
                                );
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(1394347626);
                                // The list is built on the same fill element the root column uses.
                                Modifier listModifier = ModifierUtils.padInsets(fillMaxSize);
                                // The changed checks are joined with | rather than ||, so every
                                // check runs on every pass; skipping one would leave the
                                // composer's remembered slots out of step.
                                boolean stateChanged = impl.changedInstance(searchState);
                                String selectedId = this.selectedId;
                                boolean selectedChanged = stateChanged | impl.changed(selectedId);
                                boolean selectable = this.selectable;
                                boolean selectableChanged = selectedChanged | impl.changedBoolean(selectable);
                                ValueCallback onItemClick = this.onItemClick;
                                boolean invalid = selectableChanged | impl.changed(onItemClick);
                                // ComposerEmpty.EMPTY means nothing was remembered yet, so the
                                // list content is built on first composition as well as whenever
                                // one of the four inputs changed.
                                Object listContent = impl.rememberedValue();
                                if (invalid || listContent == ComposerEmpty.EMPTY) {
                                    // The list content captures searchState, selectedId,
                                    // selectable and onItemClick, which is why exactly those four
                                    // feed the invalidation check.
                                    listContent = new QueryChangeHandler(searchState, selectedId, selectable, onItemClick);
                                    impl.updateRememberedValue(listContent);
                                }
                                // The remembered object is passed as the lazy list's content
                                // callback.
                                Widgets.lazyColumn(
                                        listModifier,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        null,
                                        (ValueCallback) listContent,
                                        impl,
                                        0,
                                        510
                                );
                                impl.endGroup(false);
                            }
                        } else {
                            // Loader group: a padded box centering a progress indicator.
                            impl.startGroup(1394332646);
                            Modifier loaderModifier = SpacingModifiers.paddedAll(
                                    androidx.compose.foundation.layout.b.e(companion, 1.0F),
                                    28.0F
                            );
                            // Centers its single child within the padded area.
                            MeasurePolicy loaderPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                            int loaderHash = Long.hashCode(impl.compoundKeyHash);
                            CompositionLocals loaderLocals = impl.currentCompositionLocalMap();
                            Modifier loaderNodeModifier = ModifierMaterializer.materialize(impl, loaderModifier);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.set(loaderPolicy, impl, setMeasurePolicy);
                            NodeUpdater.set(loaderLocals, impl, setLocals);
                            OutlinedCalls.setHashAndInit(loaderHash, impl, setHash, impl, initNode);
                            NodeUpdater.set(loaderNodeModifier, impl, setModifier);
                            // The indicator is sized 24 and drawn in the primary accent color.
                            Progress.show(
                                    androidx.compose.foundation.layout.b.o(companion, 24.0F),
                                    ChatPalette.primary,
                                    2.0F,
                                    0L,
                                    0,
                                    0.0F,
                                    impl,
                                    390,
                                    56
                            );
                            // Closes the box node, then the loader's branch group.
                            impl.endGroup(true);
                            impl.endGroup(false);
                        }
                        // Closes the root column node opened at the start of this branch.
                        impl.endGroup(true);
                    } else {
                        // Skipping keeps the whole column as composed last time.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
