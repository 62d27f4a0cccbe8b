/*
 * Bundles the bodies of four composable lambdas into one class. Each constructor captures five
 * values and one function and fixes a variant number, and invoke switches on that number to render
 * the matching body. Variant 0 draws a searchable picker that shows a loading, error, list or
 * empty state and ends with a confirm button. Variant 1 draws a printer row followed by category
 * routing rows grouped by header. Variant 2 shows item details only when a schedule item is
 * selected, and the remaining variant remembers a callback and hands everything to a schedule
 * content function. Every branch first checks the change flags, skips to the group end when no
 * work is needed, and returns the unit value.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.caldezo.clinic.R;

public final class ChatDetailLambda implements ChatTriFunction {
    /**
     * Chooses the branch in invoke. Constructors set it to 0, 1, 2 or 3, and 3 falls to the
     * default branch because only 0 to 2 have their own cases.
     */
    public final int variant;
    /**
     * The five captured slots are typed Object and mean different things per variant. Each branch
     * casts them back to the types its constructor accepted, so a slot must always be filled by
     * the constructor that set the matching variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the captured callback. Variant 1 reads it back as ComposeFunction2, and the other
     * variants read it as SuspendFunction.
     */
    public final ChatLogger2 function;

    /**
     * Variant 1, printer routing. The slots hold the UI state, the selected printer id, the
     * printer, category and destination lists, and the route-change callback that each category
     * group's row receives.
     */
    public ChatDetailLambda(ReceiptPrinterUiState receiptPrinterUiState, String str, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ComposeFunction2 composeFunction2) {
        this.variant = 1;
        this.first = receiptPrinterUiState;
        this.second = str;
        this.third = arrayList;
        this.fourth = arrayList2;
        this.fifth = arrayList3;
        this.function = composeFunction2;
    }

    /**
     * Variant 3, handled by the default branch. It captures the schedule state, four Refresher
     * callbacks passed straight through, and a suspend function that is wrapped with the state
     * into a remembered callback. The suspend function goes into function rather than a numbered
     * slot, matching the casts in the default branch.
     */
    public ChatDetailLambda(ScheduleState scheduleState, Refresher refresher, Refresher refresher2, SuspendFunction suspendFunction, Refresher refresher3, Refresher refresher4) {
        this.variant = 3;
        this.first = scheduleState;
        this.second = refresher;
        this.third = refresher2;
        this.function = suspendFunction;
        this.fourth = refresher3;
        this.fifth = refresher4;
    }

    /**
     * Variant 2, schedule item details. The first suspend function goes into function rather than
     * second, and the details call later receives the callbacks in the order function, second,
     * third, fourth, fifth.
     */
    public ChatDetailLambda(ScheduleState scheduleState, SuspendFunction suspendFunction, SuspendFunction suspendFunction2, ComposeFunction2 composeFunction2, SuspendFunction suspendFunction3, ComposableContent composableContent) {
        this.variant = 2;
        this.first = scheduleState;
        this.function = suspendFunction;
        this.second = suspendFunction2;
        this.third = composeFunction2;
        this.fourth = suspendFunction3;
        this.fifth = composableContent;
    }

    /**
     * Variant 0, picker. It captures a string resolver, the picker state with its loading and
     * error fields, the item list, the selection state, the confirm callback and the query text
     * state.
     */
    public ChatDetailLambda(StringResolver stringResolver, MutableStateHolder mutableStateHolder, List list, ObservableMutableState mutableState, SuspendFunction suspendFunction, ObservableMutableState mutableState2) {
        this.variant = 0;
        this.first = stringResolver;
        this.second = mutableStateHolder;
        this.third = list;
        this.fourth = mutableState;
        this.function = suspendFunction;
        this.fifth = mutableState2;
    }

    /**
     * Receives the composable receiver scope, the composer and a boxed integer of change flags.
     * Each branch casts the receiver and composer to the types it needs, so a receiver of the
     * wrong type for the variant fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The fields are copied into locals once, so every branch casts from the same snapshot.
        // The value empty is the sentinel that rememberedValue returns when a slot has not been
        // filled yet.
        int variant = this.variant;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Base64Codec empty = BaseValueWriter.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        boolean defaultChanged = false;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        ChatLogger2 function = this.function;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each variant renders a different composable body with its own captured values
        switch (variant) {
            case 0:
                {
                    StringResolver stringResolver = (StringResolver) first;
                    MutableStateHolder pickerState = (MutableStateHolder) second;
                    List list = (List) third;
                    ObservableState selection = (ObservableMutableState) fourth;
                    SuspendFunction onConfirm = (SuspendFunction) function;
                    ObservableMutableState query = (ObservableMutableState) fifth;
                    ComposableScope2 scope = (ComposableScope2) receiver;
                    AppComposer appComposer = (AppComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Dereferences the receiver so that a null scope fails at once with
                    // NullPointerException, even though the body does not use it.
                    scope.getClass();
                    // Bits 0 and 4 of the flags decide whether the body may skip. It counts as
                    // unchanged only when bit 4 is set and bit 0 is clear: for 16, 16 & 0x11 = 16
                    // gives false, while 0 or 17 give true. Bit 0 is also passed on separately as
                    // forceFlag.
                    boolean changed = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    AppComposerImpl composer = (AppComposerImpl) appComposer;
                    // When shouldExecute declines, the else branch calls skipToGroupEnd so the
                    // composer keeps what it drew on the previous pass.
                    if (composer.shouldExecute(forceFlag, changed)) {
                        // Builds the column modifier from padding helpers wrapped around the
                        // layout helper applied to the base modifier. The column spaces its
                        // children 10 apart and aligns them to the start.
                        UiModifier columnModifier = PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                                0.0F, 0.0F, 12.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new HelperFunctions(15)), Alignments.horizontalStart, composer, 6);
                        // The compound key hash, the current local map and the materialized
                        // modifier are captured before the node starts, then written into the node
                        // below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposerHolder.materializeModifier(composer, columnModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = ComposeUiNodeCompanion.nodeFactory;
                        // Opens the column node. While the composer is inserting it creates a node
                        // from the factory, otherwise it reuses the existing node, and the setters
                        // below push the measure policy, locals, key hash and modifier into
                        // whichever node is current. The end(true) near the bottom closes this
                        // node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        NodeUpdater.update(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeUiNodeCompanion.setLocalMap;
                        NodeUpdater.update(localMap, composer, setLocalMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        NodeUpdater.update(integer, composer, setKeyHash);
                        NodeAction attach = ComposeUiNodeCompanion.attachAction;
                        // Runs the attach action after the key hash is set and before the
                        // modifier. The inner box node keeps the same order.
                        NodeUpdater.reconcile(composer, attach);
                        NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                        NodeUpdater.update(materialized, composer, setModifier);
                        String title = stringResolver.getString(R.string.channel_detail_picker_title);
                        LocalKey typographyKey = TypographyLocals.local;
                        // The title style is read from the typography local on every pass, so a
                        // change in that local reaches the title.
                        TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
                        TextComponent.text(title, null, 0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                                131006);
                        String value = (String) query.getValue();
                        // The query setter is remembered without change keys. It is built only
                        // while the slot still holds the empty sentinel, with 8 as its second
                        // argument, and is reused on every later pass.
                        Object onQueryChange = composer.rememberedValue();
                        if (onQueryChange == empty) {
                            onQueryChange = new StateSetterLambda(query, 8);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        // The field is bound to the current query value. A resolver-based lambda
                        // is remembered under a fixed key and passed into the field.
                        TextFieldComponent.textField(value, (SuspendFunction) onQueryChange, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, false, null,
                                null, ComposableLambdas.rememberLambda(1888240281, new ResolverLambda(stringResolver, 14), composer), null, null, null, false, null, null, null,
                                true, 0, 0, RoundedShapes.rounded(14.0F), null, composer, 12583344, 12582912, 6160248);
                        // The four states are tried in a fixed order. Loading wins even when an
                        // error message is also set, an error comes before any list, and the empty
                        // text appears only when not loading, no error is set and the list is
                        // empty. Each branch opens a replace group with its own key, so switching
                        // states replaces the earlier content instead of mixing slots.
                        boolean loading = pickerState.loading;
                        String errorMessage = pickerState.errorMessage;
                        if (loading) {
                            composer.startReplaceGroup(1620603964);
                            // The loading state is a full-width box padded 24 that centers a
                            // progress indicator. It is a second node nested in the column and
                            // uses the same create-or-reuse steps.
                            UiModifier boxModifier = PaddingModifiers.paddingAll(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 24.0F);
                            LayoutMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.boxCenter, false);
                            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap boxLocalMap = composer.currentLocalMap();
                            UiModifier boxMaterialized = ComposerHolder.materializeModifier(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(boxPolicy, composer, setMeasurePolicy);
                            NodeUpdater.update(boxLocalMap, composer, setLocalMap);
                            NodeUpdateHelper.updateKeyHash(boxHashCode, composer, setKeyHash, composer, attach);
                            NodeUpdater.update(boxMaterialized, composer, setModifier);
                            ProgressRing.indicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // end(true) closes the box node, then end(false) closes the loading
                            // branch's replace group. Reversing them would close the group before
                            // its node.
                            composer.end(true);
                            composer.end(false);
                        } else if (errorMessage != null) {
                            composer.startReplaceGroup(1620609440);
                            MessageViews.errorMessage(errorMessage, composer, 0);
                            composer.end(false);
                        } else if (!list.isEmpty()) {
                            composer.startReplaceGroup(1620619185);
                            // The list modifier passes 380 to the layout helper, and rows are
                            // spaced 2 apart.
                            UiModifier listModifier = androidx.compose.foundation.layout.b.i(modifier, 0.0F, 380.0F, 1);
                            SpacedArrangement listSpacing = new SpacedArrangement(2.0F, true, new HelperFunctions(15));
                            // The row content is rebuilt when the list instance changes or the
                            // slot is still empty. The selection state is captured along with the
                            // list.
                            boolean listChanged = composer.changedInstance(list);
                            Object listItems = composer.rememberedValue();
                            if (listChanged || listItems == empty) {
                                listItems = new ListItemsLambda(list, 19, selection);
                                composer.updateRememberedValue(listItems);
                            }
                            LazyLists.lazyColumn(listModifier, null, null, listSpacing, null, null, false, null, (SuspendFunction) listItems, composer, 24582, 494);
                            composer.end(false);
                        } else {
                            // The empty state shows the resolver's empty-picker text in the body
                            // style, colored with the secondary text value from the dimensions
                            // local.
                            composer.startReplaceGroup(-1300641750);
                            String emptyText = stringResolver.getString(R.string.channel_detail_picker_empty);
                            TextStyleSpec bodyStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
                            TextComponent.text(emptyText, null, ((Spacing) composer.consume(Dimens.local)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    bodyStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // The confirm button is enabled only when the current selection collection
                        // has at least one element.
                        boolean hasSelection = !((Collection) selection.getValue()).isEmpty();
                        UiModifier buttonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        RoundedShape buttonShape = RoundedShapes.rounded(14.0F);
                        PaddingValuesSpec contentPadding = ButtonStyles.contentPadding;
                        ButtonColorSet buttonColors = ButtonStyles.colors(ColorPalette.accent, 0L, 0L, 0L, composer, 14);
                        // The non-short-circuit | makes both comparisons run on every pass. The
                        // action is rebuilt when the confirm callback or the picker state instance
                        // changes.
                        boolean actionChanged = composer.changed(onConfirm) | composer.changedInstance(pickerState);
                        Object confirmAction = composer.rememberedValue();
                        if (actionChanged || confirmAction == empty) {
                            confirmAction = new ConfirmActionLambda(onConfirm, pickerState, selection, 7);
                            composer.updateRememberedValue(confirmAction);
                        }
                        // The button label lambda is remembered under a fixed key and captures the
                        // resolver and the selection.
                        Buttons.button((Refresher) confirmAction, buttonModifier, hasSelection, buttonShape, buttonColors, null, null, null, ComposableLambdas.rememberLambda(-1552132912, new ChatTriFunction2(stringResolver, 7, selection), composer),
                                composer, 805306416, 480);
                        // Closes the column node opened before the title.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The routing screen shows a title, a subtitle and a horizontal row of printers. Below
            // them comes one row per category group, unless the categories or destinations are
            // empty.
            case 1:
                {
                    ReceiptPrinterUiState uiState = (ReceiptPrinterUiState) first;
                    String selectedId = (String) second;
                    ArrayList printers = (ArrayList) third;
                    ArrayList categories = (ArrayList) fourth;
                    ArrayList destinations = (ArrayList) fifth;
                    ComposeFunction2 onRouteChange = (ComposeFunction2) function;
                    ComposableScope2 scope = (ComposableScope2) receiver;
                    AppComposer appComposer = (AppComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    AppComposerImpl composer = (AppComposerImpl) appComposer;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        String title = ScreenContent.stringResource(R.string.receipt_printer_routing_title, composer);
                        LocalKey typographyKey = TypographyLocals.local;
                        TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
                        TextComponent.text(title, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                                131006);
                        String subtitle = ScreenContent.stringResource(R.string.receipt_printer_routing_subtitle, composer);
                        TextStyleSpec subtitleStyle = ((AppTypography) composer.consume(typographyKey)).subtitleStyle;
                        TextComponent.text(subtitle, null, ((Spacing) composer.consume(Dimens.local)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, 0, 0, 131066);
                        // The spacers are passed sizes 12, 14, 7 and 10 at their various points,
                        // through the layout helper.
                        ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
                        SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, true, new HelperFunctions(15));
                        // The printer row content is rebuilt when the UI state, selected id,
                        // printer list or category list changes. All four checks run because the
                        // or does not short-circuit.
                        boolean printersChanged = composer.changedInstance(uiState) | composer.changed(selectedId) | composer.changedInstance(printers) | composer.changedInstance(categories);
                        Object printerItems = composer.rememberedValue();
                        if (printersChanged || printerItems == empty) {
                            printerItems = new ChatLogger(uiState, selectedId, printers, categories, 11);
                            composer.updateRememberedValue(printerItems);
                        }
                        LazyLists.lazyRow(null, null, null, rowSpacing, null, null, false, null, (SuspendFunction) printerItems, composer, 24576, 495);
                        ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 14.0F));
                        // Categories are checked before destinations, so with no categories only
                        // that notice shows, even when destinations is also empty. The boolean
                        // passed to emptyNotice is false here and true for the destinations
                        // notice.
                        if (categories.isEmpty()) {
                            composer.startReplaceGroup(1962153933);
                            SerializationHelper.emptyNotice(ScreenContent.stringResource(R.string.receipt_printer_routing_no_categories, composer), false, composer, 48);
                            composer.end(false);
                        } else {
                            // An empty group is opened and closed so this path still records its
                            // own group key, separate from the notice branch's key.
                            composer.startReplaceGroup(1962357665);
                            composer.end(false);
                            if (destinations.isEmpty()) {
                                composer.startReplaceGroup(1962410892);
                                SerializationHelper.emptyNotice(ScreenContent.stringResource(R.string.receipt_printer_routing_no_destinations, composer), true, composer, 48);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1962615585);
                                composer.end(false);
                                // Opens one group around the grouping loop. The fallback
                                // stringResource call inside it sits in its own smaller group.
                                composer.startReplaceGroup(1033142948);
                                // Group categories by their first non-blank title, falling back to "other"
                                LinkedHashMap groups = new LinkedHashMap<>();
                                // LinkedHashMap keeps headers in first-seen order, and each
                                // category is appended to its header's list, so categories keep
                                // their input order within a group. For example, take three
                                // categories with group titles Drinks, blank and null, where the
                                // blank one has category title Hot and the last has none. They
                                // yield the headers Drinks, Hot and the localized other label, in
                                // that order.
                                for (Object element : categories) {
                                    ContactGroup category = (ContactGroup) element;
                                    String groupTitle = category.groupTitle;
                                    String header = null;
                                    // The labeled block lets a usable group title skip the
                                    // category-title check. A blank group title is treated the
                                    // same as null.
                                    resolveHeader: {
                                        if (groupTitle != null) {
                                            if (StringChecks.isBlank(groupTitle)) {
                                                groupTitle = null;
                                            }
                                            if (groupTitle != null) {
                                                header = groupTitle;
                                                break resolveHeader;
                                            }
                                        }
                                        String categoryTitle = category.categoryTitle;
                                        if (categoryTitle != null && !StringChecks.isBlank(categoryTitle)) {
                                            header = categoryTitle;
                                        }
                                    }
                                    // Both outcomes open a replace group, each with a different
                                    // key. The composable fallback call therefore runs inside its
                                    // own group, and every iteration opens exactly one group.
                                    if (header == null) {
                                        composer.startReplaceGroup(-1898069783);
                                        header = ScreenContent.stringResource(R.string.receipt_printer_routing_group_other, composer);
                                    } else {
                                        composer.startReplaceGroup(-1898073658);
                                    }
                                    composer.end(false);
                                    Object groupItems = groups.get(header);
                                    if (groupItems == null) {
                                        groupItems = new ArrayList<>();
                                        groups.put(header, groupItems);
                                    }
                                    ((List) groupItems).add(element);
                                }
                                // Closes the group opened before the loop.
                                composer.end(false);
                                // Each group gets a header text, a spacer, a row and another
                                // spacer. rememberedValue is read once per iteration, so each
                                // group's row content takes its own slot in map order.
                                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                                    String key = (String) entry.getKey();
                                    List value = (List) entry.getValue();
                                    TextStyleSpec headerStyle = ((AppTypography) composer.consume(TypographyLocals.local)).headerStyle;
                                    TextComponent.text(key, null, ((Spacing) composer.consume(Dimens.local)).secondaryText, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, headerStyle, composer, 1572864, 0, 131002);
                                    ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 7.0F));
                                    SpacedArrangement groupSpacing = new SpacedArrangement(8.0F, true, new HelperFunctions(15));
                                    // A group's row content is rebuilt when its category list, the
                                    // UI state, the destination list or the route callback
                                    // changes.
                                    boolean groupChanged = composer.changedInstance(value) | composer.changedInstance(uiState) | composer.changedInstance(destinations) | composer.changed(onRouteChange);
                                    Object groupContent = composer.rememberedValue();
                                    if (groupChanged || groupContent == empty) {
                                        groupContent = new ChatLogger(value, uiState, destinations, onRouteChange, 12);
                                        composer.updateRememberedValue(groupContent);
                                    }
                                    LazyLists.lazyRow(null, null, null, groupSpacing, null, null, false, null, (SuspendFunction) groupContent, composer, 0, 495);
                                    ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 10.0F));
                                }
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Details are shown only when the schedule state has a selected item. Otherwise an
            // empty group with a neighbouring key keeps the two outcomes in separate groups.
            case 2:
                {
                    ScheduleState scheduleState = (ScheduleState) first;
                    SuspendFunction suspendFunction = (SuspendFunction) function;
                    SuspendFunction suspendFunction2 = (SuspendFunction) second;
                    ComposeFunction2 composeFunction2 = (ComposeFunction2) third;
                    SuspendFunction suspendFunction3 = (SuspendFunction) fourth;
                    ComposableContent composableContent = (ComposableContent) fifth;
                    ComposeScope scope = (ComposeScope) receiver;
                    AppComposer appComposer = (AppComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    AppComposerImpl composer = (AppComposerImpl) appComposer;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        ItemRef selectedItem = scheduleState.selectedItem;
                        if (selectedItem == null) {
                            composer.startReplaceGroup(419532388);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(419532389);
                            // Passes the state's schedule id, the selected item and both option
                            // lists, then the five captured callbacks in the order function,
                            // second, third, fourth, fifth.
                            ScheduleContent.itemDetails(scheduleState.scheduleId, selectedItem, scheduleState.primaryOptions, scheduleState.secondaryOptions, suspendFunction, suspendFunction2, composeFunction2, suspendFunction3, composableContent, composer, 64);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles variant 3 and any value outside 0 to 2.
            default:
                {
                    ScheduleState scheduleState = (ScheduleState) first;
                    Refresher refresher = (Refresher) second;
                    Refresher refresher2 = (Refresher) third;
                    SuspendFunction suspendFunction = (SuspendFunction) function;
                    Refresher refresher3 = (Refresher) fourth;
                    Refresher refresher4 = (Refresher) fifth;
                    ComposeScope scope = (ComposeScope) receiver;
                    AppComposer appComposer = (AppComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // This is the same test as in the other branches. When the masked value equals
                    // 16, the ternary falls back to defaultChanged, which is false.
                    boolean changed = (intValue & 0x11) != 16 ? true : defaultChanged;
                    int forceFlag = intValue & 1;
                    AppComposerImpl composer = (AppComposerImpl) appComposer;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        // The callback that wraps the suspend function and the schedule state is
                        // rebuilt when either changes, and is otherwise reused from the slot.
                        boolean callbackChanged = composer.changed(suspendFunction) | composer.changedInstance(scheduleState);
                        Object callback = composer.rememberedValue();
                        if (callbackChanged || callback == empty) {
                            callback = new ScheduleGroup(suspendFunction, scheduleState);
                            composer.updateRememberedValue(callback);
                        }
                        // The content call receives the state, the first two refreshers, the
                        // remembered callback in fourth position, and then the last two
                        // refreshers.
                        ScheduleGroup2.content(scheduleState, refresher, refresher2, (Refresher) callback, refresher3, refresher4, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
