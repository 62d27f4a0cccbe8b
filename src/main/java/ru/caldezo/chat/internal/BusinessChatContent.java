/*
 * Renders one of two chat screens into a composer. Mode 0 shows a stores section and mode 1 shows
 * an orders list, and the two constructors fill the same fields with different types. The stores
 * body emits a column holding a header row (avatar surface, title and subtitle, stores card), a
 * search field bound to queryState, and a box. That box shows a progress indicator, an error view,
 * an empty view or the store list. The orders body emits a column with an optional offline banner
 * and a weighted list whose card width comes from the available width. Each branch keeps its
 * callbacks and list content in the composer's remembered slots and rebuilds them only when their
 * inputs change.
 */
package ru.caldezo.chat.internal;

import androidx.compose.foundation.layout.FillElement;

import java.io.Serializable;
import java.time.ZoneId;
import java.util.List;

import ru.caldezo.clinic.R;

/**
 * invoke unpacks the shared fields according to mode, so a field's runtime type depends on which
 * constructor ran. Reading a field as the other mode's type would throw ClassCastException on the
 * cast.
 */
public final class BusinessChatContent implements ChatTriFunction {
    /**
     * The orders constructor sets 1 and the stores constructor sets 0; invoke sends every value
     * other than 0 to the orders branch.
     */
    public final int mode;
    /**
     * The ChartFormatter in orders mode, or the MutableState holding the search query in stores
     * mode.
     */
    public final Object argument;
    /**
     * The list state passed to the orders list, or the click callback of the stores card.
     */
    public final Object content;
    /**
     * In stores mode, true together with an empty list shows the progress indicator. In orders
     * mode, false adds the offline banner above the list.
     */
    public final boolean statusFlag;
    /**
     * Passed to the orders list builder, or wrapped into the retry action of the stores error
     * view.
     */
    public final Callback0 onFirstAction;
    /**
     * Passed to the orders list builder, or used as the per-store click callback of the stores
     * list.
     */
    public final Callback0 onSecondAction;
    /**
     * Orders in mode 1 and stores in mode 0; in stores mode its emptiness decides which state view
     * appears.
     */
    public final List orders;
    /**
     * The ZoneId in orders mode, or the ErrorKind in stores mode, where null means there is no
     * error to show.
     */
    public final Serializable zone;
    /**
     * Resolves string resources for the titles, the banner and the remembered text content.
     */
    public final StringResolver stateHolder;

    /**
     * Orders constructor: content gets the list state, argument gets the formatter and zone gets
     * the ZoneId.
     */
    public BusinessChatContent(boolean statusFlag, StringResolver stateHolder, SearchQuery listState, List orders,
            ChartFormatter formatter, ZoneId zoneId, Callback0 onFirstAction, Callback0 onSecondAction) {
        this.mode = 1;
        this.statusFlag = statusFlag;
        this.stateHolder = stateHolder;
        this.content = listState;
        this.orders = orders;
        this.argument = formatter;
        this.zone = zoneId;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    /**
     * Stores constructor: content gets the card callback, argument gets the query state and zone
     * gets the error kind.
     */
    public BusinessChatContent(Callback onStoresClick, StringResolver stateHolder, MutableState queryState,
            boolean statusFlag, List stores, ErrorKind errorKind, Callback0 onFirstAction, Callback0 onSecondAction) {
        this.mode = 0;
        this.content = onStoresClick;
        this.stateHolder = stateHolder;
        this.argument = queryState;
        this.statusFlag = statusFlag;
        this.orders = stores;
        this.zone = errorKind;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SentinelSymbol empty = UtilsHolder.EMPTY;
        Serializable zone = this.zone;
        Object argument = this.argument;
        Object content = this.content;
        StringResolver stateHolder = this.stateHolder;
        boolean statusFlag = this.statusFlag;
        switch (mode) {
            case 0:
                {
                    Callback onStoresClick = (Callback) content;
                    MutableState queryState = (MutableState) argument;
                    ErrorKind errorKind = (ErrorKind) zone;
                    ComposeScope composeScope = (ComposeScope) composerArg;
                    int changed = (Integer) changedArg;
                    BoxAlignment stateAlignment = Alignments.stateAlignment;
                    // The body runs unless the change bits and the composer allow a skip; when
                    // skipped, skipToGroupEnd keeps the earlier output in place.
                    boolean active = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(force, active)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier headerModifier = Paddings.symmetric(
                                ModifierExtras.wrap(androidx.compose.foundation.layout.b.e(modifier, 1.0F)), 18.0F,
                                10.0F);
                        SpacedArrangement headerSpacing = new SpacedArrangement(14.0F, true, new SpacingAlignment(15));
                        HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(headerSpacing, columnAlignment,
                                composer, 6);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, headerModifier);
                        NodeConstructor constructor = UiNodeOps.nodeConstructor;
                        // Each layout node follows the same steps. It opens a reusable node,
                        // creates it when inserting or reuses the existing one otherwise, then
                        // applies the measure policy, locals, key hash and modifier. Every node
                        // opened this way needs a matching composer.end(true). This outer column
                        // is the last one closed in the branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                        WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = UiNodeOps.setLocals;
                        WorkerUtils.set(columnLocals, composer, setLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                        WorkerUtils.set(columnHashValue, composer, setKeyHash);
                        NodeInitializer applyOnDeferred = UiNodeOps.applyOnDeferred;
                        WorkerUtils.init(composer, applyOnDeferred);
                        NodeSetter setModifier = UiNodeOps.setModifier;
                        WorkerUtils.set(columnModifier, composer, setModifier);
                        UiModifier rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        VerticalAlignment rowAlignment = Alignments.rowAlignment;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(12.0F, true, new SpacingAlignment(15)), rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        // The header row is the second node. It closes right after the stores
                        // card, so the card is laid out inside the row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(rowPolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(rowLocals, composer, setLocals);
                        // setKeyHash and applyOnDeferred go to one call here, in place of the
                        // separate set and init calls used for the outer column.
                        OutlinedHelpers.updateKeyHash(rowHash, composer, setKeyHash, composer, applyOnDeferred);
                        WorkerUtils.set(rowMaterialized, composer, setModifier);
                        // Avatar surface tinted with the palette's avatarTint, read from the
                        // composer locals, and drawing the shared avatar content.
                        Surfaces.surface(androidx.compose.foundation.layout.b.o(modifier, 42.0F),
                                ShapeFactory.avatarShape,
                                ((AppPalette) composer.consume(PaletteLocal.LOCAL)).avatarTint, 0L, 0.0F, 0.0F, null,
                                StaticContent.avatarContent, composer, 12582918, 120);
                        // The title column gets weight 1 inside the row, between the avatar and
                        // the card.
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(Arrangements.defaultVertical,
                                columnAlignment, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap titleLocals = composer.currentLocals();
                        UiModifier titleModifier = ModifierMaterializer.materialize(composer, titleWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(titlePolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(titleLocals, composer, setLocals);
                        OutlinedHelpers.updateKeyHash(titleHash, composer, setKeyHash, composer, applyOnDeferred);
                        WorkerUtils.set(titleModifier, composer, setModifier);
                        String title = stateHolder.resolve(R.string.chat_business_stores_title);
                        LocalKey typographyLocal = TypographyLocal.LOCAL;
                        // Text styles and colors are read from the typography and colors locals on
                        // each pass, so theme changes reach both texts.
                        TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleStyle;
                        Weight titleFontWeight = Weight.titleWeight;
                        LocalKey colorsLocal = ColorsLocal.LOCAL;
                        Texts.text(title, null, ((AppColors) composer.consume(colorsLocal)).titleColor, 0L,
                                titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131002);
                        String subtitle = stateHolder.resolve(R.string.chat_business_stores_subtitle);
                        TextStyleSpec subtitleStyle = ((AppTypography) composer.consume(typographyLocal)).subtitleStyle;
                        Texts.text(subtitle, null, ((AppColors) composer.consume(colorsLocal)).subtitleColor, 0L,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960,
                                110586);
                        // Closes the title column; the end after the card closes the header row.
                        composer.end(true);
                        // The card's content is a remembered composable lambda built from
                        // TextContent(stateHolder, 2). onStoresClick handles clicks.
                        Widgets.card(onStoresClick, null, false, null, null,
                                ComposableLambdas.remember(-784188616, new TextContent(stateHolder, 2), composer),
                                composer, 1572864, 62);
                        composer.end(true);
                        // The field shows the current query and writes edits back through a
                        // StateSetter over the same MutableState.
                        String query = (String) queryState.getValue();
                        UiModifier fieldModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        RoundedShape fieldShape = ShapeFactory.rounded(22.0F);
                        // The setter is created on the first pass, when the slot still holds the
                        // EMPTY sentinel, and reused on every later pass.
                        Object onQueryChange = composer.rememberedValue();
                        if (onQueryChange == empty) {
                            onQueryChange = new StateSetter(queryState, 4);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        TextFields.outlined(query, (Callback0) onQueryChange, fieldModifier, false, false, null, null,
                                ComposableLambdas.remember(-389571793, new TextContent(stateHolder, 3), composer),
                                StaticContent.leadingIcon, null, null, false, null, null, null, true, 0, 0, fieldShape,
                                null, composer, 113246640, 12582912, 6159992);
                        // The content box is the last node inside the column and is closed just
                        // before the column.
                        UiModifier boxModifier = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.b.e(modifier, 1.0F), 260.0F, 620.0F);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(boxPolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(boxLocals, composer, setLocals);
                        OutlinedHelpers.updateKeyHash(boxHash, composer, setKeyHash, composer, applyOnDeferred);
                        WorkerUtils.set(boxMaterialized, composer, setModifier);
                        List stores = this.orders;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // Branch order sets precedence. With statusFlag true and no stores, the
                        // indicator wins even when errorKind is set. The error view needs a
                        // non-null errorKind and an empty list. A non-empty list is always shown,
                        // whatever the flag or error.
                        if (statusFlag && stores.isEmpty()) {
                            // Each branch has its own replace-group key, so switching between
                            // indicator, error, empty and list replaces the previous branch's
                            // content.
                            composer.startReplaceGroup(-1598528734);
                            Progress.indicator(boxScope.align(modifier, stateAlignment), ChatColors.accent, 0.0F, 0L,
                                    0, 0.0F, composer, 0, 60);
                            composer.end(false);
                        } else if (errorKind != null && stores.isEmpty()) {
                            composer.startReplaceGroup(-1598239349);
                            Callback0 onRetry = this.onFirstAction;
                            boolean retryChanged = composer.changed(onRetry);
                            Object retry = composer.rememberedValue();
                            // The retry action is rebuilt when onFirstAction changes or the slot
                            // is empty, and it also receives queryState.
                            if (retryChanged || retry == empty) {
                                retry = new RetryAction(onRetry, queryState, 0);
                                composer.updateRememberedValue(retry);
                            }
                            StateViews.error(errorKind, (Callback) retry, boxScope.align(modifier, stateAlignment),
                                    composer, 0);
                            composer.end(false);
                        } else if (stores.isEmpty()) {
                            composer.startReplaceGroup(-1597923087);
                            StateViews.empty(boxScope.align(modifier, stateAlignment), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1597737800);
                            FillElement fillElement = androidx.compose.foundation.layout.b.c;
                            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(15));
                            PaddingSpec listPadding = Paddings.paddingValues(0.0F, 0.0F, 0.0F, 12.0F, 7);
                            // List content is rebuilt when the stores instance or the store click
                            // callback changes. The non-short-circuit | keeps both changed calls
                            // running on every pass.
                            boolean storesChanged = composer.changedInstance(stores);
                            Callback0 onStoreClick = this.onSecondAction;
                            boolean anyChanged = storesChanged | composer.changed(onStoreClick);
                            Object listContent = composer.rememberedValue();
                            if (anyChanged || listContent == empty) {
                                listContent = new StoresListContent(stores, onStoreClick, 0);
                                composer.updateRememberedValue(listContent);
                            }
                            Widgets.list(fillElement, null, listPadding, spacing, null, null, false, null,
                                    (Callback0) listContent, composer, 24966, 490);
                            composer.end(false);
                        }
                        // Closes the box and then the outer column, balancing the two nodes still
                        // open.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SearchQuery listState = (SearchQuery) content;
                    ChartFormatter formatter = (ChartFormatter) argument;
                    ZoneId zoneId = (ZoneId) zone;
                    BusinessChatContentSize size = (BusinessChatContentSize) scope;
                    ComposeScope composeScope = (ComposeScope) composerArg;
                    int changed = (Integer) changedArg;
                    // When the bits in 6 are clear, the composer is asked whether size changed.
                    // Then 4 or 2 is merged in before the skip test.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composeScope).changed(size) ? 4 : 2;
                    }
                    boolean active = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(force, active)) {
                        float maxWidthDp = size.maxWidth();
                        // Wide layouts split the width into three or two card columns.
                        if (Dp.compare(maxWidthDp, 960.0F) >= 0) {
                            // For example, 1000 dp gives (1000 - 24) / 3 ≈ 325.3 dp, and exactly
                            // 960 dp gives 312 dp.
                            maxWidthDp = (maxWidthDp - 24.0F) / 3.0F;
                        } else if (Dp.compare(maxWidthDp, 640.0F) >= 0) {
                            // For example, 800 dp gives (800 - 12) / 2 = 394 dp. Below 640, such
                            // as 600 dp, the full width is kept.
                            maxWidthDp = (maxWidthDp - 12.0F) / 2.0F;
                        }
                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(10.0F, true, new SpacingAlignment(15)), Alignments.columnAlignment,
                                composer, 6);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        // The outer column takes the fill element as its modifier and puts 10 of
                        // spacing between its children.
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, fillElement);
                        NodeConstructor constructor = UiNodeOps.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(columnPolicy, composer, UiNodeOps.setMeasurePolicy);
                        WorkerUtils.set(columnLocals, composer, UiNodeOps.setLocals);
                        WorkerUtils.set(columnHash, composer, UiNodeOps.setKeyHash);
                        WorkerUtils.init(composer, UiNodeOps.applyOnDeferred);
                        WorkerUtils.set(columnModifier, composer, UiNodeOps.setModifier);
                        // The else branch opens and closes an empty group, so both paths keep the
                        // same group structure.
                        if (!statusFlag) {
                            composer.startReplaceGroup(951043438);
                            Banners.offlineBanner(stateHolder.resolve(R.string.offline_work_banner_orders), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(951145304);
                            composer.end(false);
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new SpacingAlignment(15));
                        List orders = this.orders;
                        // Every input of OrdersListBuilder is compared, including the computed
                        // width. Using | instead of || makes each changed call run even after an
                        // earlier one reports a change. Any change rebuilds the builder; otherwise
                        // the remembered one is reused.
                        boolean inputsChanged = composer.changedInstance(orders) | composer.changed(formatter)
                                | composer.changedInstance(zoneId);
                        Callback0 onFirstAction = this.onFirstAction;
                        boolean firstChanged = inputsChanged | composer.changed(onFirstAction);
                        Callback0 onSecondAction = this.onSecondAction;
                        boolean anyChanged = firstChanged | composer.changed(onSecondAction)
                                | composer.changedFloat(maxWidthDp);
                        Object listContent = composer.rememberedValue();
                        if (anyChanged || listContent == empty) {
                            listContent = new OrdersListBuilder(orders, formatter, zoneId, onFirstAction,
                                    onSecondAction, maxWidthDp);
                            composer.updateRememberedValue(listContent);
                        }
                        // The list gets weight 1 within the column, and listState is passed
                        // through to it unchanged.
                        Widgets.statefulList(weight, listState, null, spacing, null, null, false, null,
                                (Callback0) listContent, composer, 0, 492);
                        // Closes the outer column opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
