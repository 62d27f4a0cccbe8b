/*
 * Three-argument callback sharing one MutableState, with kind choosing the behavior. Kind 0 draws
 * a text field whose edits are written back to the state, and kind 1 draws a localized title and a
 * row of tabs whose selection lives in the state. Every other kind scales a stored float. The
 * composable branches check the changed bits and either emit their content or skip the group; the
 * gesture branch only updates the state.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

public final class PrinterSettingsLambda implements ChatTriFunction {

    public final int kind;
    public final MutableState state;

    public PrinterSettingsLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Base64Codec empty = ComposerCompanion.empty;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0: {
                // Text field bound to the state value
                OrderHistoryPanelMenu scope = (OrderHistoryPanelMenu) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // Bit test traced: 16 (0x10 set, 0x01 clear) gives changed = false; 0, 1 or 17
                // give true. The low bit is passed separately as forceFlag, and shouldExecute
                // decides from both.
                boolean changed = (intValue & 0x11) != 16;
                int forceFlag = 1 & intValue;
                ActiveComposer composer2 = (ActiveComposer) composer;
                if (composer2.shouldExecute(forceFlag, changed)) {
                    String value = (String) mutableState.getValue();
                    Modifier modifierfillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    TextFieldConfig textFieldConfig = new TextFieldConfig(0, 7, 119);
                    // The setter lambda is remembered in the composer slot and rebuilt only when
                    // the state object changed or the slot is still empty, so TextField receives
                    // the same instance across recompositions.
                    boolean stateChanged = composer2.changed(mutableState);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (stateChanged || objRememberedValue == empty) {
                        objRememberedValue = new StateSetter(mutableState, 2);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    FinancialChargeLevelPickerKt.TextField(value, (Function1) objRememberedValue, modifierfillMaxWidth, false, false, null, ComposableSlots.fieldLabel, null, null, null, null, false, null, textFieldConfig, null, true, 0, 0, null, null, composer2, 1573248, 12779520, 8224696);
                } else {
                    // Skipping keeps the previously emitted content when shouldExecute reports
                    // nothing to redo.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Title followed by a row of settings tabs
                OrderHistoryPanelMenu scope2 = (OrderHistoryPanelMenu) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope2.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ActiveComposer composer3 = (ActiveComposer) composer;
                if (composer3.shouldExecute(forceFlag, changed)) {
                    // The title comes from a string resource, so it follows the device locale.
                    String title = Response2.Mockup(R.string.receipt_printer_constructor_title, composer3);
                    TextStyleSpec bodyStyle = ((AppTypography) composer3.consume(HostAuthResolver.localTypography)).body;
                    QueueActions.MockupPastilla(title, null, 0L, 0L, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 1572864, 0, 131006);
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.SizeKt.height(companion, 8.0F));
                    LayoutPolicy rowPolicy = RowLayouts.policy(new ListConfig(8.0F, true, new LayoutLambda(15)), Alignments.rowAlignment, composer3, 0);
                    // compoundKeyHash and the current locals are read before startNode and written
                    // into the node by the setters below.
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues locals = composer3.currentLocals();
                    Modifier modifier = ModifierMaterializer.materialize(composer3, companion);
                    UiNodeHost.companion.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    composer3.startNode();
                    // A node is created only while inserting; otherwise the existing node is
                    // reused and the setters update it.
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer3, UiNodeSetters.setPolicy);
                    NodeUpdater.set(locals, composer3, UiNodeSetters.setLocals);
                    NodeUpdater.set(hashCode, composer3, UiNodeSetters.setKeyHash);
                    NodeUpdater.init(composer3, UiNodeSetters.initNode);
                    NodeUpdater.set(modifier, composer3, UiNodeSetters.setModifier);
                    composer3.startGroup(-1134824545);
                    for (SettingsTab settingsTab : (Iterable<SettingsTab>) SettingsTab.entries) {
                        // SettingsTab is compared by reference, so exactly one tab is selected
                        // when the state holds an entry and none when it holds anything else.
                        boolean z = (SettingsTab) mutableState.getValue() == settingsTab;
                        // Bitwise | runs both changed checks on every iteration instead of
                        // short-circuiting; the handler is rebuilt when the state or this tab's
                        // ordinal differs from the last pass.
                        boolean zChanged = composer3.changed(mutableState) | composer3.changedInt(settingsTab.ordinal());
                        Object objRememberedValue2 = composer3.rememberedValue();
                        if (zChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new TabSelectHandler(settingsTab, 9, mutableState);
                            composer3.updateRememberedValue(objRememberedValue2);
                        }
                        TabSectionModal.tab(z, (Function0) objRememberedValue2, ComposableLambdas.composableLambda(-1166817643, new TabLabel(16, settingsTab), composer3), null, false, null, null, null, null, null, composer3, 384, 4088);
                    }
                    // The first endGroup closes the startGroup wrapping the tab loop, the second
                    // closes the node begun by startNode, mirroring the order they were opened.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Zoom gesture: multiply the stored scale and clamp it to 1..4
                float floatValue = (Float) obj;
                GestureOffset offset = (GestureOffset) obj2;
                ((Float) obj3).getClass();
                // Example: stored 2.5 with factor 2.0 gives 5.0, clamped to 4.0; stored 2.0 with
                // factor 0.3 gives 0.6, raised to 1.0.
                mutableState.setValue(Coerce.coerceIn(((Number) mutableState.getValue()).floatValue() * floatValue, 1.0F, 4.0F));
                return unit;
            }
        }
    }
}
