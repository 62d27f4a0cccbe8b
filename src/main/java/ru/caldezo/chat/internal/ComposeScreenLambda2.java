/*
 * Runs one of many small UI bodies or callbacks, chosen by the lambdaId given at construction,
 * using three objects captured in first, second and third plus three arguments supplied at each
 * invoke call. Ids 0 to 17 are handled inline in invoke, ids 18 to 26 in private render methods,
 * and every other id in the default branch, which renders a titled option list. Every id except 16
 * receives a Composer as the second argument and change flags as the third. Each such body decides
 * whether to run, emits layout nodes and text, and caches click callbacks in the composer's
 * remembered slots, rebuilding them only when a captured input changes. Id 16 instead forwards
 * upload progress to a PendingMessageSendWorker.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import ru.caldezo.chat.work.PendingMessageSendWorker;
import ru.caldezo.clinic.R;

/**
 * Several composable bodies and callbacks share this class; {@code lambdaId} selects which one runs.
 * For composable bodies the third argument carries the change flags, and a body is skipped
 * when the composer reports that nothing changed.
 */
public final class ComposeScreenLambda2 implements ChatTriFunction {
    /**
     * Captured values whose runtime types depend on lambdaId. Each body casts them to the types it
     * expects, so building an instance whose id expects other types makes invoke throw
     * ClassCastException as soon as a non-null value of the wrong type is cast.
     */
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * In this overload the second parameter is typed Function0 and is stored into third, while the
     * Object passed third goes into second. Java picks this overload when the middle argument's
     * static type is Function0, so the positional meaning of the arguments differs between the two
     * constructors.
     */
    public ComposeScreenLambda2(Object first, Function0 third, Object second, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Stores the arguments in the order given: first, second and third, then the id that selects
     * the body.
     */
    public ComposeScreenLambda2(Object first, Object second, Object third, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Id 18: profile workspace section. first is a StringResolver, second the WorkspaceProfile and
     * third the edit callback; firstArg is not read.
     */
    private final Object renderProfileWorkspace(Object firstArg, Object secondArg, Object thirdArg) {
        StringResolver strings = (StringResolver) this.first;
        WorkspaceProfile profile = (WorkspaceProfile) this.second;
        Function0 onEdit = (Function0) this.third;
        int changedFlags = (Integer) thirdArg;
        // Keeps bits 0 and 4 of the flags and treats the value 16 (bit 4 set, bit 0 clear) as the
        // only case where skipping is allowed. Flags 16 give 16 and shouldRender false; flags 17
        // give 17 and flags 0 give 0, both true. Every body without an extra composable parameter
        // uses this same test.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        // Bit 0 goes to shouldExecute together with shouldRender, and the composer's answer
        // decides between running the body and skipping its group.
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            // The section's content is a ProfileWorkspaceBody holding the profile, the resolver
            // and the edit callback, passed through ComposableLambdas.remember under a fixed
            // integer key.
            CommonComponents.section(strings.resolve(R.string.profile_workspace),
                    ComposableLambdas.remember(-1526987046, new ProfileWorkspaceBody(profile, strings, onEdit, 15), composer),
                    composer, 48);
        } else {
            // With nothing to run, skipToGroupEnd moves the composer past this body's group
            // instead of emitting anything; every render body in the class ends its skip path this
            // way.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 19: device setup card. first is the PrinterSetupState, second the MutableState behind the
     * dialog and third the dismiss callback.
     */
    private final Object renderDeviceSetup(Object firstArg, Object secondArg, Object thirdArg) {
        PrinterSetupState setupState = (PrinterSetupState) this.first;
        Function0 onDismiss = (Function0) this.third;
        MutableState dialogState = (MutableState) this.second;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            // The open callback lives in a remembered slot. On the first pass the slot reads
            // EMPTY, so a StateToggleAction over dialogState is built and stored, and later passes
            // read it back. No changed() check guards this slot, so the action built on the first
            // pass is reused for as long as the slot lives.
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == ComposerCompanion.EMPTY) {
                rememberedOpen = new StateToggleAction(dialogState, 4);
                composer.updateRememberedValue(rememberedOpen);
            }
            ListAndButtons.deviceSetupCard(setupState, onDismiss, (Function0) rememberedOpen, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 20: printer assignment editor. first is the MutableState for the switch, second the
     * PrinterAssignment and third the edit callback. Emits a row whose first child is a weighted
     * column holding the title and description, followed by the switch and the edit button.
     */
    private final Object renderAssignmentEditor(Object firstArg, Object secondArg, Object thirdArg) {
        MutableState enabledState = (MutableState) this.first;
        Function0 onEdit = (Function0) this.third;
        PrinterAssignment assignment = (PrinterAssignment) this.second;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            // Row children are spaced with a SpacedArrangement of 10.0F and aligned with
            // Alignments.ROW_VERTICAL.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new ArrangementAlignment(15)), rowAlignment, composer, 54);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its high and low
            // halves; for example 0x0000000100000002 becomes 1 ^ 2 = 3. The result is stored on
            // the node through SET_KEY_HASH.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            // Node emission follows one order throughout this class: startReusableNode, then
            // createNode while the composer is inserting or useNode when an existing node is
            // reused, then the setters, and finally a matching end(true). The row started here is
            // closed by the last end(true) in this body, after the switch and the button, so those
            // two become the row's children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(rowLocals, composer, setLocalMap);
            Integer rowKeyHashBoxed = rowKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(rowKeyHashBoxed, composer, setKeyHash);
            // INIT runs after the measure policy, local map and key hash and before the modifier;
            // every node emitted in this class uses that order.
            NodeInitializer init = ComposeUiNodeSetters.INIT;
            NodeUpdater.init(composer, init);
            NodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
            // Applies the row's materialized modifier through setModifier and returns a
            // WeightModifier of 1.0F, which then serves as the inner column's modifier, so the
            // weight belongs to the column and not to the row.
            WeightModifier columnModifier = ComposeGroupHelpers.setModifierWithWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_HORIZONTAL, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocalMap);
            // A single helper call performs both the key-hash setter and the INIT step for the
            // column, in the same order the row used.
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(columnMaterialized, composer, setModifier);
            // The title comes from the receipt_printer_assignment_edit resource and is drawn in
            // bold with the titleLarge style of the current typography.
            String title = ComposeResources.stringResource(R.string.receipt_printer_assignment_edit, composer);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleLarge;
            TextComponents.text(title, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006);
            // The description is resolved from assignment.description through UiTexts and drawn in
            // bodyMedium with the onSurfaceVariant color.
            String description = UiTexts.resolve(assignment.description, composer);
            TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            TextComponents.text(description, null,
                    ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            // Closes the column node, so the two texts belong to the column while the switch and
            // button that follow are emitted into the row.
            composer.end(true);
            boolean enabled = (Boolean) enabledState.getValue();
            boolean stateChanged = composer.changed(enabledState);
            Object rememberedToggle = composer.rememberedValue();
            // The switch callback is rebuilt when composer.changed(enabledState) reports a
            // different state object or the slot is still EMPTY; otherwise the stored
            // StateSetterAction is reused. The switch value itself is read fresh from enabledState
            // on every pass.
            if (stateChanged || rememberedToggle == ComposerCompanion.EMPTY) {
                rememberedToggle = new StateSetterAction(enabledState, 1);
                composer.updateRememberedValue(rememberedToggle);
            }
            Switches.toggle(enabled, (Function1) rememberedToggle, null, false, null, composer, 0, 124);
            ListAndButtons.textButton(onEdit, null, false, null, null, Padding.EDIT_BUTTON_LABEL, composer, 1572864, 62);
            // Closes the row node opened at the start of the body; it has to come after the
            // button, or the button would be emitted outside the row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 21: saved printers list. first is an ArrayList of SavedPrinter, second the MutableState
     * holding the selected address and third the PrinterActions handed to each row. Always draws
     * the title and hint, then either an empty message or one selectable surface per printer.
     */
    private final Object renderSavedDevices(Object firstArg, Object secondArg, Object thirdArg) {
        ArrayList printers = (ArrayList) this.first;
        ReadableState selectedAddress = (MutableState) this.second;
        PrinterActions actions = (PrinterActions) this.third;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            String title = ComposeResources.stringResource(R.string.receipt_printer_saved_devices_title, composer);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            TextComponents.text(title, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006);
            String hint = ComposeResources.stringResource(R.string.receipt_printer_assignment_saved_only, composer);
            TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            CompositionLocal colorSchemeLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextComponents.text(hint, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.Spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
            // Each branch opens its own replace group with a different key, so the slots used by
            // the empty message and by the printer column stay apart when the list switches
            // between empty and non-empty.
            if (printers.isEmpty()) {
                composer.startReplaceGroup(1671738497);
                String emptyText = ComposeResources.stringResource(R.string.receipt_printer_no_available_devices, composer);
                TextStyle emptyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                TextComponents.text(emptyText, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1672113008);
                // Printers are stacked in a column with 8.0F spacing; this column node is closed
                // together with the loop and branch groups after the loop.
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        new SpacedArrangement(8.0F, true, new ArrangementAlignment(15)), Alignments.COLUMN_HORIZONTAL,
                        composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, ComposeUiNodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(locals, composer, ComposeUiNodeSetters.SET_LOCAL_MAP);
                NodeUpdater.set(keyHash, composer, ComposeUiNodeSetters.SET_KEY_HASH);
                NodeUpdater.init(composer, ComposeUiNodeSetters.INIT);
                NodeUpdater.set(materialized, composer, ComposeUiNodeSetters.SET_MODIFIER);
                // The whole loop sits in one replace group, so the varying number of per-printer
                // slots stays inside a single group.
                composer.startReplaceGroup(-1140532838);
                for (SavedPrinter printer : (ArrayList<SavedPrinter>) printers) {
                    // A printer counts as selected when its address equals the value held in
                    // selectedAddress; the state is read once per printer inside the loop.
                    boolean selected = NullSafeEquality.areEqual(printer.address, (String) selectedAddress.getValue());
                    Modifier rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    // The non-short-circuit | makes all three changed() calls run on every pass
                    // and in the same order, whatever the earlier ones return. The callback is
                    // rebuilt when the state object, the selected flag or the printer instance
                    // changed.
                    boolean inputsChanged = composer.changed(selectedAddress) | composer.changedBoolean(selected)
                            | composer.changedInstance(printer);
                    Object rememberedClick = composer.rememberedValue();
                    if (inputsChanged || rememberedClick == ComposerCompanion.EMPTY) {
                        rememberedClick = new DeviceSelectAction(selected, printer, selectedAddress, 3);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Modifier clickableModifier = ClickModifiers.clickable(rowModifier, false, null, (Function0) rememberedClick, 15);
                    RoundedShape shape = DefaultShapes.DEFAULT;
                    long containerColor;
                    // Selected rows use the brand accent at 0.12 alpha; other rows use the theme's
                    // surfaceVariant at 0.32 alpha. Only the unselected branch reads the color
                    // scheme, and it does so inside its own replace group, while the selected
                    // branch opens and closes an empty group under a different key.
                    if (selected) {
                        composer.startReplaceGroup(-487016599);
                        composer.end(false);
                        containerColor = Colors.withAlpha(0.12F, BrandColors.ACCENT);
                    } else {
                        composer.startReplaceGroup(-487014487);
                        containerColor = Colors.withAlpha(0.32F,
                                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant);
                        composer.end(false);
                    }
                    long borderColor;
                    // The border is 1.0F wide in both cases: accent at 0.55 alpha when selected,
                    // transparent otherwise.
                    if (selected) {
                        borderColor = Colors.withAlpha(0.55F, BrandColors.ACCENT);
                    } else {
                        borderColor = Colors.TRANSPARENT;
                    }
                    // Each printer's surface is clickable through the cached DeviceSelectAction
                    // and wraps a DeviceRowContent built from the selected flag, the printer and
                    // the shared PrinterActions.
                    Surfaces.surface(clickableModifier, shape, containerColor, 0L, 0.0F, 0.0F,
                            ScrollAndBorder.border(1.0F, borderColor),
                            ComposableLambdas.remember(-1431165455, new DeviceRowContent(selected, printer, actions, 13), composer),
                            composer, 12582912, 56);
                }
                // At this point the non-empty branch group, the column node and the loop group are
                // still open, and no other end call follows in this branch, so this call is what
                // closes them.
                ComposeGroupHelpers.endGroups(composer, false, true, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 22: date chip. first is a DateFilterState whose dates list is shown, second the selected
     * date as a Long, which is only cast and never unboxed so null passes through, and third the
     * select callback.
     */
    private final Object renderDatePicker(Object firstArg, Object secondArg, Object thirdArg) {
        DateFilterState filterState = (DateFilterState) this.first;
        Long selectedDate = (Long) this.second;
        Function1 onSelect = (Function1) this.third;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            FilterComponents.dateChip(filterState.dates, selectedDate, onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 23: status section header. first is a StringResolver, second the StatusListState and
     * third the add callback. Draws a 12.0F spacer, the add button and an 8.0F spacer, then the
     * active-statuses header only when that list is non-empty.
     */
    private final Object renderStatusSection(Object firstArg, Object secondArg, Object thirdArg) {
        StringResolver strings = (StringResolver) this.first;
        Function0 onAdd = (Function0) this.third;
        StatusListState statusState = (StatusListState) this.second;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.Spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
            StatusComponents.addButton(strings.resolve(R.string.status_add), onAdd, composer, 0);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
            // Both outcomes open a replace group with its own key; the empty-list branch opens and
            // closes an empty group, so the group structure matches in either case.
            if (!statusState.activeStatuses.isEmpty()) {
                composer.startReplaceGroup(-753167408);
                String header = strings.resolve(R.string.status_active_header);
                TextStyle headerStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
                TextComponents.text(header, null,
                        ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-752917951);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 24: decoration around the status text field. firstArg is the inner text field composable;
     * first is the current text, second a StringResolver and third the MutableState holding the
     * font index.
     */
    private final Object renderStatusTextField(Object firstArg, Object secondArg, Object thirdArg) {
        String statusText = (String) this.first;
        StringResolver strings = (StringResolver) this.second;
        ReadableState fontIndex = (MutableState) this.third;
        ComposeFunction2 innerTextField = (ComposeFunction2) firstArg;
        int changedFlags = (Integer) thirdArg;
        // When bits 1 and 2 (mask 6) are both clear, the caller left the parameter's change state
        // open, so it is computed here: 4 when changedInstance reports a new innerTextField, 2
        // when it is the same instance.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) secondArg).changedInstance(innerTextField) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and only 18 (bit 4 plus the same-instance bit 2) allows
        // skipping. Flags 16 with an unchanged field become 18 and may skip; with a new field they
        // become 20, which masks to 16, so the body runs.
        boolean shouldRender = (changedFlags & 0x13) != 18;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            // The hint appears only while the text is empty; the other branch opens and closes an
            // empty group under a different key.
            if (statusText.length() == 0) {
                composer.startReplaceGroup(1302318918);
                String hint = strings.resolve(R.string.status_text_hint);
                long hintColor = Colors.withAlpha(0.7F, Colors.WHITE);
                long fontSize = TextUnits.sp(28);
                // The hint takes its style and weight from the same font index as the field, read
                // from fontIndex, and is drawn across the full width in white at 0.7 alpha and 28
                // sp.
                FontStyleSpec fontStyle = StatusComponents.fontStyleFor(((Number) fontIndex.getValue()).intValue());
                FontWeights fontWeight = StatusComponents.fontWeightFor(((Number) fontIndex.getValue()).intValue());
                TextComponents.text(hint, androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), hintColor,
                        fontSize, fontWeight, fontStyle, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                        25008, 0, 260904);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1302812593);
                composer.end(false);
            }
            // The inner field is invoked on every pass, after the optional hint, with changedFlags
            // & 0xe, which passes on bits 1 to 3 describing the field parameter and drops bit 0.
            innerTextField.invoke(composer, changedFlags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 25: preview item tiles. first is an ArrayList of PreviewItem, second the remove callback,
     * which may be null, and third the MutableState for the selected index. Each item gets a box
     * node holding a cropped image and, when removal is allowed, a remove button.
     */
    private final Object renderItemList(Object firstArg, Object secondArg, Object thirdArg) {
        ArrayList items = (ArrayList) this.first;
        Function1 onRemove = (Function1) this.second;
        MutableState selectedIndex = (MutableState) this.third;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // index turns negative only if incrementing it wrapped past Integer.MAX_VALUE. In
                // that case throwIndexOverflow is called, and if it ever returned, throw null
                // would still stop the loop with a NullPointerException.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                PreviewItem item = (PreviewItem) element;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier boxModifier = androidx.compose.foundation.layout.b.o(modifier, 74.0F);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, ComposeUiNodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(locals, composer, ComposeUiNodeSetters.SET_LOCAL_MAP);
                NodeUpdater.set(keyHash, composer, ComposeUiNodeSetters.SET_KEY_HASH);
                NodeUpdater.init(composer, ComposeUiNodeSetters.INIT);
                NodeUpdater.set(materialized, composer, ComposeUiNodeSetters.SET_MODIFIER);
                String url = item.url();
                String cacheKey = item.cacheKey;
                // The image modifier clips to a 12.0F rounded shape and paints the theme's
                // surfaceVariant as the background; the cached select action is then added as its
                // click handler.
                Modifier imageModifier = NullSafeEquality.background(
                        ClickModifiers.clip(androidx.compose.foundation.layout.b.c, Shapes.rounded(12.0F)),
                        ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant,
                        FilterComponents.RECT_SHAPE);
                // The select action is rebuilt only when changedInt(index) reports a new position
                // for this slot or the slot is EMPTY. selectedIndex is not part of the check, so a
                // reused action keeps the state object it was built with.
                boolean indexChanged = composer.changedInt(index);
                Object rememberedSelect = composer.rememberedValue();
                EmptyValue empty = ComposerCompanion.EMPTY;
                if (indexChanged || rememberedSelect == empty) {
                    rememberedSelect = new IndexSelectAction(index, selectedIndex, 0);
                    composer.updateRememberedValue(rememberedSelect);
                }
                ImageKit.AsyncImage(url, null, null,
                        ClickModifiers.clickable(imageModifier, false, null, (Function0) rememberedSelect, 15),
                        ContentScales.CROP, composer, 1572864, 0, 0);
                // The remove button and its cached ItemRemoveAction exist only when onRemove is
                // non-null; with null, the branch opens an empty group under another key and the
                // image is the box's only child.
                if (onRemove != null) {
                    composer.startReplaceGroup(-365120042);
                    // Both onRemove and item go through changed() joined by the non-short-circuit
                    // |, so both calls run on every pass, and a new item or callback rebuilds the
                    // action.
                    boolean inputsChanged = composer.changed(onRemove) | composer.changed(item);
                    Object rememberedRemove = composer.rememberedValue();
                    if (inputsChanged || rememberedRemove == empty) {
                        rememberedRemove = new ItemRemoveAction(onRemove, item, 2);
                        composer.updateRememberedValue(rememberedRemove);
                    }
                    Function0 removeAction = (Function0) rememberedRemove;
                    BoxAlignment corner = Alignments.CORNER;
                    // The button is positioned by BoxScopeInstance.align with Alignments.CORNER
                    // within the item's box.
                    ComposeResources.removeButton(removeAction, BoxScopeInstance.INSTANCE.align(modifier, corner), false, 0L,
                            composer, 0, 12);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-364977814);
                    composer.end(false);
                }
                // Closes the item's box node. index advances only after the whole item is emitted,
                // so the select action and changedInt see this item's own position.
                composer.end(true);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 26: voice task card. first is the VoiceTaskState, second the text-change callback and
     * third the submit callback. Emits a scrollable column with a title, a hint, the editable
     * recognized text and a submit button.
     */
    private final Object renderVoiceTaskCard(Object firstArg, Object secondArg, Object thirdArg) {
        VoiceTaskState taskState = (VoiceTaskState) this.first;
        // The text is read once here and used both as the field value and for the blank check, so
        // both see the same value within one pass.
        String text = taskState.text;
        Function1 onTextChange = (Function1) this.second;
        Function0 onSubmit = (Function0) this.third;
        int changedFlags = (Integer) thirdArg;
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int skipBit = changedFlags & 1;
        Composer composer = (Composer) secondArg;
        if (composer.shouldExecute(skipBit, shouldRender)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The column is made vertically scrollable with a remembered scroll state and gets
            // symmetric padding of 18.0F and 6.0F, plus further padding through paddingDefaults.
            Modifier columnModifier = Padding.paddingDefaults(Padding.paddingSymmetric(ScrollAndBorder.verticalScroll(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0F), ScrollAndBorder.rememberScrollState(composer), true),
                    18.0F, 6.0F), 0.0F, 0.0F, 0.0F, 18.0F, 7);
            // The column's children are spaced 14.0F apart.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new ArrangementAlignment(15)), Alignments.COLUMN_HORIZONTAL, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, ComposeUiNodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(keyHash, composer, ComposeUiNodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, ComposeUiNodeSetters.INIT);
            NodeUpdater.set(materialized, composer, ComposeUiNodeSetters.SET_MODIFIER);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleLarge;
            FontWeights bold = FontWeights.BOLD;
            // The title and the hint are fixed string literals rather than resources, drawn in the
            // primary and secondary text colors.
            TextComponents.text("\u041d\u043e\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430 \u0433\u043e\u043b\u043e\u0441\u043e\u043c",
                    null, AppColors.primaryText(composer), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572870, 0, 131002);
            TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            TextComponents.text("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u043d\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442 \u0438 \u043f\u0440\u0438 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e\u0441\u0442\u0438 \u043f\u043e\u043f\u0440\u0430\u0432\u044c\u0442\u0435 \u2014 \u0418\u0418 \u043e\u0444\u043e\u0440\u043c\u0438\u0442 \u0437\u0430\u0434\u0430\u0447\u0443. \u0415\u0441\u043b\u0438 \u0441\u0440\u043e\u043a \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d, \u043f\u043e\u0441\u0442\u0430\u0432\u0438\u043c \u043d\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f.",
                    null, AppColors.secondaryText(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle,
                    composer, 6, 0, 131066);
            boolean processing = taskState.processing;
            // The field can be edited only while taskState.processing is false; VOICE_TASK_LABEL
            // serves as its label.
            TextFields.outlinedTextField(text, onTextChange, androidx.compose.foundation.layout.b.e(modifier, 1.0F), !processing,
                    false, null, ChatScreenUtils.VOICE_TASK_LABEL, null, null, null, null, false, null, null, null, false, 0, 2,
                    null, null, composer, 1573248, 805306368, 7864240);
            Modifier buttonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            RoundedShape buttonShape = Shapes.rounded(14.0F);
            // The button is enabled only when processing is false and StringUtils.isBlank reports
            // the text as not blank; processing true disables it whatever the text is, and blank
            // text disables it even when idle.
            boolean canSubmit = !processing && !StringUtils.isBlank(text);
            ButtonDefaultValues buttonDefaults = ButtonStyles.DEFAULTS;
            // The button uses the accent color and a 14.0F rounded shape; its label content,
            // VoiceTaskButtonContent, receives the whole taskState.
            Buttons.shapedButton(onSubmit, buttonModifier, canSubmit, buttonShape,
                    ButtonStyles.buttonColors(AppColors.ACCENT, 0L, 0L, 0L, composer, 14), null, null, null,
                    ComposableLambdas.remember(567957662, new VoiceTaskButtonContent(26, taskState), composer), composer,
                    805306416, 480);
            // Closes the column node opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments mean different things for each id. In render bodies, firstArg is a scope or
     * composable parameter, often unused, secondArg is the Composer and thirdArg the Integer
     * flags; for id 16 all three carry progress numbers. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int lambdaId = this.lambdaId;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int notChangedBit = 2;
        EmptyValue empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        // noChange is never reassigned and stays false, so the form test ? true : noChange used by
        // several cases equals the plain test that the other cases write.
        boolean noChange = false;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (lambdaId) {
            // Id 0: picker sheet content, handed straight to SheetContents.content with the sheet
            // state, the content lambda and the dismiss callback.
            case 0:
                {
                    PickerSheetState sheetState = (PickerSheetState) first;
                    ComposeFunction2 content = (ComposeFunction2) second;
                    Function0 onDismiss = (Function0) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        SheetContents.content(sheetState, content, onDismiss, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 1: the all-items count chip at the head of a filter row. Its count is the size of
            // the items list, so 12 items show 12, and the chip is selected when selectedId is
            // null.
            case 1:
                {
                    List items = (List) first;
                    Long selectedId = (Long) second;
                    Function1 onSelect = (Function1) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                        String count = String.valueOf(items.size());
                        long chipColor = ChipColors.selectedColor(composer);
                        boolean allSelected = selectedId == null;
                        boolean callbackChanged = composer.changed(onSelect);
                        Object rememberedClick = composer.rememberedValue();
                        // The clear action is keyed only on onSelect: it is rebuilt when a
                        // different callback arrives or the slot is EMPTY. The chip's label is a
                        // fixed literal.
                        if (callbackChanged || rememberedClick == empty) {
                            rememberedClick = new ClearFilterAction(0, onSelect);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        FilterComponents.countChip("\u0412\u0441\u0435", count, null, chipColor, allSelected,
                                (Function0) rememberedClick, composer, 390);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 2: one assist chip per option, each with a remembered ChipLabelContent label and
            // a CapturedAction holding onSelect, the option and the expanded state.
            case 2:
                {
                    Iterable options = (List) first;
                    Function1 onSelect = (Function1) second;
                    MutableState expanded = (MutableState) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        for (ChipOption option : (Iterable<ChipOption>) options) {
                            Scope label = ComposableLambdas.remember(-1773741504, new ChipLabelContent(14, option), composer);
                            // Rebuilt when onSelect or the option changed. expanded is not
                            // checked, so a reused action keeps the state object it was built
                            // with.
                            boolean inputsChanged = composer.changed(onSelect) | composer.changed(option);
                            Object rememberedClick = composer.rememberedValue();
                            if (inputsChanged || rememberedClick == empty) {
                                rememberedClick = new CapturedAction(onSelect, option, expanded, 6);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            Chips.assistChip(label, (Function0) rememberedClick, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 3: one filter chip per option, selected when filterState.selectedId equals
            // option.id. The selected flag is recomputed on every pass, while the click action
            // depends only on onSelect and the option.
            case 3:
                {
                    Iterable options = (List) first;
                    FilterState filterState = (FilterState) second;
                    Function1 onSelect = (Function1) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        for (FilterOption option : (Iterable<FilterOption>) options) {
                            boolean selected = NullSafeEquality.areEqual(filterState.selectedId, option.id);
                            boolean inputsChanged = composer.changed(onSelect) | composer.changed(option);
                            Object rememberedClick = composer.rememberedValue();
                            if (inputsChanged || rememberedClick == empty) {
                                rememberedClick = new OptionSelectAction(onSelect, 19, option);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            SelectionChips.filterChip(selected, (Function0) rememberedClick,
                                    ComposableLambdas.remember(1513913178, new ChipLabelContent(16, option), composer), null,
                                    false, null, null, null, null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 4: header image loaded with the given ImageLoader. The aspect-ratio argument is
            // 1.9F when WindowUtils.isExpanded reports an expanded window and 1.35F otherwise; the
            // image is clipped to a 24.0F rounded shape over a surfaceContainerHigh background and
            // cropped.
            case 4:
                {
                    WindowInfo windowInfo = (WindowInfo) first;
                    String imageUrl = (String) second;
                    ImageLoader imageLoader = (ImageLoader) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        CommonWidgets.remoteImage(imageUrl, null, imageLoader,
                                NullSafeEquality.background(ClickModifiers.clip(ChatScreenUtils.aspectRatio(
                                androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                                WindowUtils.isExpanded(windowInfo) ? 1.9F : 1.35F), Shapes.rounded(24.0F)),
                                ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceContainerHigh,
                                FilterComponents.RECT_SHAPE), ContentScales.CROP, composer,
                                12582960, 0, 3952);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 5: error message with a retry action labelled by the channels_retry resource.
            case 5:
                {
                    String message = (String) first;
                    StringResolver strings = (StringResolver) second;
                    Function0 onRetry = (Function0) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                        CommonWidgets.errorWithRetry(message, strings.resolve(R.string.channels_retry), onRetry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 6: full-width send button, disabled while uiState.isSending is true; its label is
            // a SendButtonContent built from the state and the resolver.
            case 6:
                {
                    ChatDetailUiState uiState = (ChatDetailUiState) first;
                    Function0 onSend = (Function0) third;
                    StringResolver strings = (StringResolver) second;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        boolean enabled = !uiState.isSending;
                        Buttons.primaryButton(onSend, androidx.compose.foundation.layout.b.e(modifier, 1.0F), enabled, null,
                                null, null,
                                ComposableLambdas.remember(-369086367, new SendButtonContent(uiState, 8, strings), composer),
                                composer, 805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 7: empty content for the chat list. first is a PinState, second a StringResolver
            // and third the action passed to the welcome card.
            case 7:
                {
                    PinState chatState = (PinState) first;
                    Function0 onAction = (Function0) third;
                    StringResolver strings = (StringResolver) second;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                        // staffFilter is 1 only for the Staff filter, and it selects the
                        // staff-specific texts below.
                        int staffFilter;
                        if (chatState.filter == ChatFilter.Staff) {
                            staffFilter = 1;
                        } else {
                            staffFilter = 0;
                        }
                        // The welcome card appears only with filter All, a blank query and no load
                        // in progress; with filter All, staffFilter is already 0. For example, All
                        // with the query ab shows the general empty state, Staff shows the staff
                        // texts, and any other filter also shows the general texts.
                        if (staffFilter == 0 && StringUtils.isBlank(chatState.query) && !chatState.isLoading
                                && chatState.filter == ChatFilter.All) {
                            composer.startReplaceGroup(-1840609034);
                            boolean showHint = chatState.showHint;
                            ChatScreenUtils.welcomeCard(0, composer, onAction, Padding.paddingAll(modifier, 20.0F), showHint);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1840227982);
                            // Title and subtitle both follow staffFilter: 1 picks
                            // chat_staff_empty_title and chat_staff_empty_subtitle, 0 picks
                            // chat_empty_title and chat_empty_subtitle.
                            CommonComponents.emptyState(
                                    strings.resolve(staffFilter != 0 ? R.string.chat_staff_empty_title : R.string.chat_empty_title),
                                    strings.resolve(staffFilter != 0 ? R.string.chat_staff_empty_subtitle : R.string.chat_empty_subtitle),
                                    Padding.paddingAll(modifier, 24.0F), composer, 0, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Id 8: three text buttons for the customer screen: search, import and create.
                    // first and second are MutableStates captured in the search action, and third
                    // is the CustomerViewModel.
                    MutableState searchState = (MutableState) first;
                    MutableState queryState = (MutableState) second;
                    CustomerViewModel viewModel = (CustomerViewModel) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        // The search action is rebuilt when either state object or the view model
                        // instance changed; all three changed() calls run because | does not
                        // short-circuit.
                        boolean inputsChanged = composer.changed(searchState) | composer.changed(queryState)
                                | composer.changedInstance(viewModel);
                        Object rememberedSearch = composer.rememberedValue();
                        if (inputsChanged || rememberedSearch == empty) {
                            rememberedSearch = new CapturedAction(viewModel, searchState, queryState, 10);
                            composer.updateRememberedValue(rememberedSearch);
                        }
                        ListAndButtons.textButton((Function0) rememberedSearch, null, false, null, null,
                                ComposableLambdas.remember(458991892, new SearchButtonContent(searchState, 7), composer),
                                composer, 1572864, 62);
                        boolean importChanged = composer.changedInstance(viewModel);
                        Object rememberedImport = composer.rememberedValue();
                        if (importChanged || rememberedImport == empty) {
                            // A function reference to the view model's showImportSheet, described
                            // by its name and JVM signature string, rebuilt only when the view
                            // model instance changes; the create button below follows the same
                            // pattern with showCreateCustomerSheet.
                            rememberedImport = new NoArgReference(0, viewModel, CustomerViewModel.class, "showImportSheet",
                                    "showImportSheet()V", 0, 0, 29);
                            composer.updateRememberedValue(rememberedImport);
                        }
                        ListAndButtons.textButton((Function0) (FunctionReference) rememberedImport, null, false, null, null,
                                CustomerButtonLabels.IMPORT_LABEL, composer, 1572864, 62);
                        boolean createChanged = composer.changedInstance(viewModel);
                        Object rememberedCreate = composer.rememberedValue();
                        if (createChanged || rememberedCreate == empty) {
                            rememberedCreate = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "showCreateCustomerSheet", "showCreateCustomerSheet()V", 0, 0, 0);
                            composer.updateRememberedValue(rememberedCreate);
                        }
                        ListAndButtons.textButton((Function0) (FunctionReference) rememberedCreate, null, false, null, null,
                                CustomerButtonLabels.CREATE_LABEL, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 9: customers screen body. firstArg is the content padding; first is the
            // CustomerViewModel, second the ChatScope and third the MutableState holding
            // CustomersUiState.
            case 9:
                {
                    CustomerViewModel viewModel = (CustomerViewModel) first;
                    ChatScope chatScope = (ChatScope) second;
                    ReadableState uiStateHolder = (MutableState) third;
                    ContentPadding padding = (ContentPadding) firstArg;
                    int changedFlags = (Integer) thirdArg;
                    // As in id 24, bits 1 and 2 are filled in when both are clear, here using
                    // changed() on the padding: 4 when it reports a change, 2 otherwise.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((Composer) secondArg).changed(padding) ? 4 : notChangedBit;
                    }
                    boolean shouldRender = (changedFlags & 0x13) != 18;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        // The UI state is read from the holder each time the body runs, so the
                        // screen receives its current value.
                        CustomersUiState uiState = (CustomersUiState) uiStateHolder.getValue();
                        // Each block below caches one callback in its own remembered slot, taken
                        // in call order, so adding, removing or reordering a block shifts which
                        // stored value every later rememberedValue() call returns. All of them
                        // except the open action and the scope action are keyed only on the view
                        // model instance.
                        boolean hideCreateChanged = composer.changedInstance(viewModel);
                        Object rememberedHideCreate = composer.rememberedValue();
                        if (hideCreateChanged || rememberedHideCreate == empty) {
                            rememberedHideCreate = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "hideCreateCustomerSheet", "hideCreateCustomerSheet()V", 0, 0, 1);
                            composer.updateRememberedValue(rememberedHideCreate);
                        }
                        Function0 onHideCreate = (Function0) (FunctionReference) rememberedHideCreate;
                        boolean checkPhoneChanged = composer.changedInstance(viewModel);
                        Object rememberedCheckPhone = composer.rememberedValue();
                        if (checkPhoneChanged || rememberedCheckPhone == empty) {
                            rememberedCheckPhone = new SingleArgReference(1, viewModel, CustomerViewModel.class,
                                    "checkCustomerPhone", "checkCustomerPhone(Ljava/lang/String;)V", 0, 0, 19);
                            composer.updateRememberedValue(rememberedCheckPhone);
                        }
                        Function1 onCheckPhone = (Function1) (FunctionReference) rememberedCheckPhone;
                        boolean backChanged = composer.changedInstance(viewModel);
                        Object rememberedBack = composer.rememberedValue();
                        if (backChanged || rememberedBack == empty) {
                            rememberedBack = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "backToCreatePhoneStep", "backToCreatePhoneStep()V", 0, 0, 4);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Function0 onBackToPhone = (Function0) (FunctionReference) rememberedBack;
                        boolean createChanged = composer.changedInstance(viewModel);
                        Object rememberedCreate = composer.rememberedValue();
                        if (createChanged || rememberedCreate == empty) {
                            // The createCustomer reference takes seven arguments, six strings and
                            // a CreateMedicalPayload, as its JVM signature string states.
                            rememberedCreate = new SevenArgReference(7, viewModel, CustomerViewModel.class, "createCustomer",
                                    "createCustomer(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lru/caldezo/chat/core/contacts/CreateMedicalPayload;)V",
                                    0, 0);
                            composer.updateRememberedValue(rememberedCreate);
                        }
                        Function7 onCreate = (Function7) (FunctionReference) rememberedCreate;
                        // The open-customer action depends on both the view model and the chat
                        // scope, so a new scope also rebuilds it.
                        boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(chatScope);
                        Object rememberedOpen = composer.rememberedValue();
                        if (openChanged || rememberedOpen == empty) {
                            rememberedOpen = new CustomerOpenAction(viewModel, 27, chatScope);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        Function1 onOpenCustomer = (Function1) rememberedOpen;
                        boolean retryChanged = composer.changedInstance(viewModel);
                        Object rememberedRetry = composer.rememberedValue();
                        if (retryChanged || rememberedRetry == empty) {
                            rememberedRetry = new CustomerActionReference(0, viewModel, CustomerViewModel.class, "retry",
                                    "retry()V", 0, 0, 5);
                            composer.updateRememberedValue(rememberedRetry);
                        }
                        Function0 onRetry = (Function0) (FunctionReference) rememberedRetry;
                        boolean loadMoreChanged = composer.changedInstance(viewModel);
                        Object rememberedLoadMore = composer.rememberedValue();
                        if (loadMoreChanged || rememberedLoadMore == empty) {
                            rememberedLoadMore = new CustomerActionReference(0, viewModel, CustomerViewModel.class, "loadMore",
                                    "loadMore()V", 0, 0, 6);
                            composer.updateRememberedValue(rememberedLoadMore);
                        }
                        Function0 onLoadMore = (Function0) (FunctionReference) rememberedLoadMore;
                        boolean showCreateChanged = composer.changedInstance(viewModel);
                        Object rememberedShowCreate = composer.rememberedValue();
                        if (showCreateChanged || rememberedShowCreate == empty) {
                            rememberedShowCreate = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "showCreateCustomerSheet", "showCreateCustomerSheet()V", 0, 0, 7);
                            composer.updateRememberedValue(rememberedShowCreate);
                        }
                        Function0 onShowCreate = (Function0) (FunctionReference) rememberedShowCreate;
                        boolean showImportChanged = composer.changedInstance(viewModel);
                        Object rememberedShowImport = composer.rememberedValue();
                        if (showImportChanged || rememberedShowImport == empty) {
                            rememberedShowImport = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "showImportSheet", "showImportSheet()V", 0, 0, 8);
                            composer.updateRememberedValue(rememberedShowImport);
                        }
                        Function0 onShowImport = (Function0) (FunctionReference) rememberedShowImport;
                        boolean hideImportChanged = composer.changedInstance(viewModel);
                        Object rememberedHideImport = composer.rememberedValue();
                        if (hideImportChanged || rememberedHideImport == empty) {
                            rememberedHideImport = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "hideImportSheet", "hideImportSheet()V", 0, 0, 2);
                            composer.updateRememberedValue(rememberedHideImport);
                        }
                        Function0 onHideImport = (Function0) (FunctionReference) rememberedHideImport;
                        boolean importChanged = composer.changedInstance(viewModel);
                        Object rememberedImport = composer.rememberedValue();
                        if (importChanged || rememberedImport == empty) {
                            rememberedImport = new SingleArgReference(1, viewModel, CustomerViewModel.class, "importContacts",
                                    "importContacts(Ljava/util/List;)V", 0, 0, 18);
                            composer.updateRememberedValue(rememberedImport);
                        }
                        Function1 onImport = (Function1) (FunctionReference) rememberedImport;
                        boolean clearResultChanged = composer.changedInstance(viewModel);
                        Object rememberedClearResult = composer.rememberedValue();
                        if (clearResultChanged || rememberedClearResult == empty) {
                            rememberedClearResult = new CustomerActionReference(0, viewModel, CustomerViewModel.class,
                                    "clearImportResult", "clearImportResult()V", 0, 0, 3);
                            composer.updateRememberedValue(rememberedClearResult);
                        }
                        Function0 onClearImportResult = (Function0) (FunctionReference) rememberedClearResult;
                        // The last callback is keyed only on chatScope and wraps it in a
                        // ScopeAction.
                        boolean scopeChanged = composer.changedInstance(chatScope);
                        Object rememberedScopeAction = composer.rememberedValue();
                        if (scopeChanged || rememberedScopeAction == empty) {
                            rememberedScopeAction = new ScopeAction(chatScope, 4);
                            composer.updateRememberedValue(rememberedScopeAction);
                        }
                        // Passes the padding, the state and all thirteen callbacks to the screen
                        // content, together with changedFlags & 0xe, which carries the padding's
                        // change bits.
                        CustomerScreenContent.render(padding, uiState, onHideCreate, onCheckPhone, onBackToPhone, onCreate,
                                onOpenCustomer, onRetry, onLoadMore, onShowCreate, onShowImport, onHideImport, onImport,
                                onClearImportResult, (Function1) rememberedScopeAction, composer, changedFlags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 10: all-groups chip for the medical reference, selected when selectedGroup is
            // null; its ClearFilterAction is keyed on onSelectGroup alone.
            case 10:
                {
                    StringResolver strings = (StringResolver) first;
                    MedicalReferenceState referenceState = (MedicalReferenceState) second;
                    Function1 onSelectGroup = (Function1) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                        String label = strings.resolve(R.string.medical_reference_all_groups);
                        boolean allSelected = referenceState.selectedGroup == null;
                        boolean callbackChanged = composer.changed(onSelectGroup);
                        Object rememberedClick = composer.rememberedValue();
                        if (callbackChanged || rememberedClick == empty) {
                            rememberedClick = new ClearFilterAction(22, onSelectGroup);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        MedicalReferenceChips.groupChip(label, allSelected, (Function0) rememberedClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 11: all-categories filter chip, selected when selectedCategory is null, labelled
            // by an AllOptionLabel built from the resolver; its clear action is keyed on onSelect
            // alone.
            case 11:
                {
                    String selectedCategory = (String) first;
                    Function1 onSelect = (Function1) second;
                    StringResolver strings = (StringResolver) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                        boolean allSelected = selectedCategory == null;
                        boolean callbackChanged = composer.changed(onSelect);
                        Object rememberedClick = composer.rememberedValue();
                        if (callbackChanged || rememberedClick == empty) {
                            rememberedClick = new ClearFilterAction(23, onSelect);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        SelectionChips.filterChip(allSelected, (Function0) rememberedClick,
                                ComposableLambdas.remember(1530309918, new AllOptionLabel(strings, 17), composer), null, false,
                                null, null, null, null, null, composer, 384, 4088);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 12: menu load error. Shows an empty state titled by menu_error_title with a
            // message from SerializationHelper.describe applied to menuState.error, then a
            // full-width retry button labelled through RetryButtonContent.
            case 12:
                {
                    StringResolver strings = (StringResolver) first;
                    MenuUiState menuState = (MenuUiState) second;
                    Function0 onRetry = (Function0) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        CommonComponents.emptyState(strings.resolve(R.string.menu_error_title),
                                SerializationHelper.describe(menuState.error, strings), null, composer, 0, 4);
                        Buttons.primaryButton(onRetry, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null,
                                null, null,
                                ComposableLambdas.remember(-1143881185, new RetryButtonContent(strings, 21), composer),
                                composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 13: adaptive card sized from its drawing area. firstArg is a DrawScope, and its
            // change bits are added as in ids 9 and 24 before the 0x13 test.
            case 13:
                {
                    CardMetrics metrics = (CardMetrics) first;
                    String title = (String) second;
                    ImageLoader imageLoader = (ImageLoader) third;
                    DrawScope constraints = (DrawScope) firstArg;
                    int changedFlags = (Integer) thirdArg;
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((Composer) secondArg).changed(constraints) ? 4 : 2;
                    }
                    boolean shouldRender = (changedFlags & 0x13) != 18 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        float scale = metrics.scale;
                        // The width is divided by metrics.scale and then clamped to 170.0F to
                        // 238.0F: width 600 at scale 2 gives 300, clamped to 238; width 300 gives
                        // 150, raised to 170; width 400 gives 200, which is kept.
                        float scaledWidth = constraints.width() / scale;
                        float cardWidth = ((Dp) Coerce.coerceIn(new Dp(scaledWidth), new Dp(170.0F), new Dp(238.0F))).value;
                        // A transparent surface with the default shape; the computed cardWidth
                        // reaches the content through AdaptiveCardContent, together with the
                        // title, the metrics, the draw scope and the image loader.
                        Surfaces.surface(null, DefaultShapes.DEFAULT, Colors.TRANSPARENT, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(-1819445942,
                                        new AdaptiveCardContent(title, metrics, constraints, cardWidth, imageLoader), composer),
                                composer, 12583296, 121);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 14: tone preview rendered by DatabaseKt.render with the preview, its colors and
            // the resolver.
            case 14:
                {
                    TonePreview preview = (TonePreview) first;
                    ToneColors colors = (ToneColors) second;
                    StringResolver strings = (StringResolver) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        DatabaseKt.render(preview, colors, strings, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 15: day header for a group of orders, drawn bold in labelLarge with
            // onSurfaceVariant color.
            case 15:
                {
                    OrderDayGroup group = (OrderDayGroup) first;
                    StringResolver strings = (StringResolver) second;
                    ZoneId zoneId = (ZoneId) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        LocalDate groupDate = group.date;
                        String label;
                        // Label choice: a null date gives orders_day_unknown, a date equal to
                        // today in zoneId gives orders_summary_today, exactly one day earlier
                        // gives orders_summary_yesterday, and any other date, including a future
                        // one, is formatted with DAY_FORMATTER.
                        if (groupDate == null) {
                            label = strings.resolve(R.string.orders_day_unknown);
                        } else {
                            // today is read from the clock in zoneId each time the body runs, so
                            // the same group can get a different label once the day boundary in
                            // that zone has passed and the header is composed again.
                            LocalDate today = LocalDate.now(zoneId);
                            if (groupDate.equals(today)) {
                                label = strings.resolve(R.string.orders_summary_today);
                            } else if (groupDate.equals(today.minusDays(1L))) {
                                label = strings.resolve(R.string.orders_summary_yesterday);
                            } else {
                                label = OrderFormats.DAY_FORMATTER.format(groupDate);
                            }
                        }
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
                        FontWeights bold = FontWeights.BOLD;
                        long labelColor = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
                        TextComponents.text(label, Padding.paddingDefaults(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 2.0F, 5),
                                labelColor, 0L, bold, null, 0L, null, null, 0L, 0, false,
                                0, 0, labelStyle, composer, 1572912, 0, 131000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Id 16: upload progress callback, not a composable. first is the worker, second the
            // PendingMessage and third a fallback total; firstArg is the bytes sent, secondArg the
            // reported total, and thirdArg another total passed on unchanged.
            case 16:
                {
                    PendingMessageSendWorker worker = (PendingMessageSendWorker) first;
                    PendingMessage message = (PendingMessage) second;
                    Long fallbackTotal = (Long) third;
                    long sent = (Long) firstArg;
                    Long reportedTotal = (Long) secondArg;
                    // reportedTotal is unboxed here before any null check, so a null secondArg
                    // throws NullPointerException; a null firstArg fails the same way when it is
                    // unboxed just above.
                    long reportedTotalValue = reportedTotal;
                    Long total = (Long) thirdArg;
                    // Everything sent of a known size means the server is processing the upload.
                    UploadStage stage = sent >= reportedTotalValue && reportedTotalValue > 0L ? UploadStage.Processing
                            : UploadStage.Uploading;
                    // A reported total of zero or less counts as unknown: it is replaced by null,
                    // so fallbackTotal is sent instead. For example, 300 sent of 500 gives
                    // Uploading with total 500, 500 of 500 gives Processing, and a reported 0
                    // gives Uploading with fallbackTotal.
                    if (reportedTotalValue <= 0L) {
                        reportedTotal = null;
                    }
                    worker.updateProgress(message, stage, sent, reportedTotal == null ? fallbackTotal : reportedTotal, total);
                    return unit;
                }
            // Id 17: lazy list of sections and rows inside the given padding. firstArg is that
            // padding, and its change bits are added as in id 9.
            case 17:
                {
                    List sections = (List) first;
                    List rows = (List) second;
                    Function1 onItemClick = (Function1) third;
                    ContentPadding padding = (ContentPadding) firstArg;
                    int changedFlags = (Integer) thirdArg;
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((Composer) secondArg).changed(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changedFlags & 0x13) != 18 ? true : noChange;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        Modifier listModifier = Padding.paddingValues(androidx.compose.foundation.layout.b.c, padding);
                        // The ListContentBuilder is rebuilt when changedInstance reports a
                        // different sections or rows list, or when the click callback changed; all
                        // three checks run because | does not short-circuit.
                        boolean inputsChanged = composer.changedInstance(sections) | composer.changedInstance(rows)
                                | composer.changed(onItemClick);
                        Object rememberedContent = composer.rememberedValue();
                        if (inputsChanged || rememberedContent == empty) {
                            rememberedContent = new ListContentBuilder(sections, rows, onItemClick, 28);
                            composer.updateRememberedValue(rememberedContent);
                        }
                        ListAndButtons.lazyColumn(listModifier, null, null, null, null, null, false, null,
                                (Function1) rememberedContent, composer, 0, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Ids 18 to 26 are handled by the private render methods, each receiving the same
            // three arguments.
            case 18:
                return renderProfileWorkspace(firstArg, secondArg, thirdArg);
            case 19:
                return renderDeviceSetup(firstArg, secondArg, thirdArg);
            case 20:
                return renderAssignmentEditor(firstArg, secondArg, thirdArg);
            case 21:
                return renderSavedDevices(firstArg, secondArg, thirdArg);
            case 22:
                return renderDatePicker(firstArg, secondArg, thirdArg);
            case 23:
                return renderStatusSection(firstArg, secondArg, thirdArg);
            case 24:
                return renderStatusTextField(firstArg, secondArg, thirdArg);
            case 25:
                return renderItemList(firstArg, secondArg, thirdArg);
            case 26:
                return renderVoiceTaskCard(firstArg, secondArg, thirdArg);
            // Every id not matched above, including negative values and values past 26, runs this
            // titled option list. first is the title, second the options and third the select
            // callback; each option becomes a clickable row showing its title and, when selected,
            // a check icon.
            default:
                {
                    String title = (String) first;
                    Iterable options = (List) second;
                    Function1 onSelect = (Function1) third;
                    int changedFlags = (Integer) thirdArg;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    Composer composer = (Composer) secondArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        ModifierCompanion rootModifier = ModifierCompanion.INSTANCE;
                        Modifier columnModifier = Padding.paddingDefaults(Padding.paddingSymmetricDefaults(
                                androidx.compose.foundation.layout.b.e(rootModifier, 1.0F), 8.0F, 0.0F, 2), 0.0F,
                                0.0F, 0.0F, 20.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                                Alignments.COLUMN_HORIZONTAL, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory columnFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(columnPolicy, composer, ComposeUiNodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(columnLocals, composer, ComposeUiNodeSetters.SET_LOCAL_MAP);
                        NodeUpdater.set(columnKeyHash, composer, ComposeUiNodeSetters.SET_KEY_HASH);
                        NodeUpdater.init(composer, ComposeUiNodeSetters.INIT);
                        NodeUpdater.set(columnMaterialized, composer, ComposeUiNodeSetters.SET_MODIFIER);
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
                        FontWeights semiBold = FontWeights.SEMI_BOLD;
                        long titleColor = AppColors.primaryText(composer);
                        TextComponents.text(title, Padding.paddingDefaults(rootModifier, 12.0F, 4.0F, 0.0F, 8.0F, 4), titleColor,
                                0L, semiBold, null, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 1572912, 0, 131000);
                        // One replace group wraps the loop and is closed by the end(false) after
                        // it; the column node is closed by the final end(true).
                        composer.startReplaceGroup(-1026587822);
                        for (SelectableOption option : (Iterable<SelectableOption>) options) {
                            Modifier clippedRow = ClickModifiers.clip(androidx.compose.foundation.layout.b.e(rootModifier, 1.0F),
                                    Shapes.rounded(12.0F));
                            // The OptionClickAction is rebuilt when onSelect or the option
                            // changed; both changed() calls always run.
                            boolean inputsChanged = composer.changed(onSelect) | composer.changed(option);
                            Object rememberedClick = composer.rememberedValue();
                            if (inputsChanged || rememberedClick == empty) {
                                rememberedClick = new OptionClickAction(onSelect, 22, option);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            // The row is first clipped to a 12.0F rounded shape, then made
                            // clickable, then padded by 12.0F and 14.0F, so the clickable area
                            // includes that padding.
                            Modifier rowModifier = Padding.paddingSymmetric(
                                    ClickModifiers.clickable(clippedRow, false, null, (Function0) rememberedClick, 15), 12.0F,
                                    14.0F);
                            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, rowAlignment,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocals = composer.currentLocalMap();
                            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                            NodeFactory rowFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(rowPolicy, composer, ComposeUiNodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(rowLocals, composer, ComposeUiNodeSetters.SET_LOCAL_MAP);
                            NodeUpdater.set(rowKeyHash, composer, ComposeUiNodeSetters.SET_KEY_HASH);
                            NodeUpdater.init(composer, ComposeUiNodeSetters.INIT);
                            NodeUpdater.set(rowMaterialized, composer, ComposeUiNodeSetters.SET_MODIFIER);
                            String optionTitle = option.title;
                            // option.selected drives three things: the text color, the font weight
                            // and the check icon.
                            boolean selected = option.selected;
                            TextStyle optionStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
                            long optionColor;
                            // Selected text uses the accent color; unselected text reads
                            // primaryText inside its own replace group, while the selected branch
                            // opens and closes an empty group under another key.
                            if (selected) {
                                composer.startReplaceGroup(1616011857);
                                composer.end(false);
                                optionColor = AppColors.ACCENT;
                            } else {
                                composer.startReplaceGroup(1616012238);
                                optionColor = AppColors.primaryText(composer);
                                composer.end(false);
                            }
                            // Selected titles are semi-bold and the others normal; the title
                            // carries a 1.0F weight, and the icon, when present, follows it in the
                            // row.
                            FontWeights optionWeight = selected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL;
                            TextComponents.text(optionTitle, new WeightModifier(1.0F, true), optionColor, 0L, optionWeight, null,
                                    0L, null, null, 0L, 0, false, 0, 0, optionStyle, composer,
                                    0, 0, 131000);
                            // Both icon branches open a replace group under different keys and
                            // share the end(false) after the if, so only the selected branch emits
                            // the 20.0F check icon in the accent color.
                            if (selected) {
                                composer.startReplaceGroup(-1443006956);
                                IconVector checkIcon = CollectionUtils.checkIcon();
                                long iconColor = AppColors.ACCENT;
                                IconViews.icon(checkIcon, null, androidx.compose.foundation.layout.b.o(rootModifier, 20.0F),
                                        iconColor, composer, 3504, 0);
                            } else {
                                composer.startReplaceGroup(-1442911817);
                            }
                            composer.end(false);
                            // Closes the option's row node before the next option starts.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
