/*
 * Runs one of twenty-nine no-argument UI actions on a receiver, chosen by an integer kind fixed at
 * construction. Each branch casts the receiver held by SuspendLambdaBase to the type that kind
 * expects. It then calls a method on it, launches a coroutine in the scope returned for that view
 * model, or rewrites its state flow with a compare-and-set loop. Several branches read the current
 * state first and act only when a condition holds, such as no scan already running or text that is
 * not blank.
 */
package ru.caldezo.chat.internal;

public final class ActionRunnable extends SuspendLambdaBase implements Refresher {
    /**
     * Selects the branch of invoke and must match the runtime type of the receiver, since each
     * branch casts without checking and a mismatch throws ClassCastException.
     */
    public final int kind;

    /**
     * All arguments except kind go unchanged to SuspendLambdaBase, which keeps the receiver that
     * invoke later reads as target.
     */
    public ActionRunnable(int n, Object receiver, Class type, String name, String descriptor, int flags, int version, int kind) {
        super(n, receiver, type, name, descriptor, flags, version);
        this.kind = kind;
    }

    /**
     * Every branch sets unit before leaving the switch, so the single return at the end always
     * yields Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Locals are shared by all branches so each case can assign them; stateFlow and value only
        // carry data within one branch.
        StateFlowImpl stateFlow;
        Unit unit;
        Object value;
        switch (this.kind) {
            case 0: {
                ReceiptPrinterViewModel viewModel = (ReceiptPrinterViewModel) this.target;
                stateFlow = viewModel.stateFlow;
                // This guard stops a second trigger during a scan from rewriting the state or
                // starting another coroutine. The state write comes before the launch, so the
                // coroutine starts after the new state is already in the flow.
                if (!((ReceiptPrinterUiState) stateFlow.getValue()).isScanning) {
                    stateFlow.updateState(null, ReceiptPrinterUiState.copy$default((ReceiptPrinterUiState) stateFlow.getValue(), null, null, null, null, true, null, null, null, null, null, false, false, null, null, null, 8175));
                    CoroutineLauncher.launch$default(ByteReader.viewModelScope(viewModel), null, null, new ChatSuspendLambda2(viewModel, null, 16), 3);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                FormViewModel viewModel = (FormViewModel) this.target;
                // Cases 1 and 2 differ only in the last argument to FormSuspendLambda, 1 here and
                // 0 in case 2.
                CoroutineLauncher.launch$default(ByteReader.viewModelScope(viewModel), null, null, new FormSuspendLambda(viewModel, null, 1), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                FormViewModel viewModel = (FormViewModel) this.target;
                CoroutineLauncher.launch$default(ByteReader.viewModelScope(viewModel), null, null, new FormSuspendLambda(viewModel, null, 0), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                stateFlow = ((FormViewModel) this.target).stateFlow;
                // The read-modify-write is retried until compareAndSet accepts it. If another
                // writer changed the value between getValue and compareAndSet, the copy is rebuilt
                // from the newer value, so that concurrent update is not overwritten. Later cases
                // use the same pattern.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, FormState.copy$default((FormState) value, null, false, false, null, false, 7)));
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                ChatSession session = (ChatSession) this.target;
                // The state is snapshotted once, and that same object is both tested and handed to
                // the coroutine, so later changes to the flow do not alter what this launch works
                // on.
                ScreenStateHolder current = (ScreenStateHolder) session.stateFlow.getValue();
                if (current.isReady()) {
                    // The runner gets two SessionCallback instances, kinds 2 and 3 here and 0 and
                    // 1 in case 5, plus the coroutine. Nothing is launched when the snapshot is
                    // not ready.
                    session.runner.launch(new SessionCallback(session, 2), new SessionCallback(session, 3), new ChatSuspendLambda(session, current, null, 3));
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                ChatSession session = (ChatSession) this.target;
                ScreenStateHolder current = (ScreenStateHolder) session.stateFlow.getValue();
                // When StringUtils.isBlank reports the snapshot text as blank, nothing is
                // launched.
                if (!StringUtils.isBlank(current.text)) {
                    session.runner.launch(new SessionCallback(session, 0), new SessionCallback(session, 1), new ChatCoroutine(session, current, null));
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                ChatSession session = (ChatSession) this.target;
                CoroutineLauncher.launch$default(ByteReader.viewModelScope(session), null, null, new SessionLambda(session, null, 14), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                ((ListViewModel) this.target).refresh();
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                ListViewModel viewModel = (ListViewModel) this.target;
                stateFlow = viewModel.stateFlow;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ListStateHolder.copy$default((ListStateHolder) value, null, null, null, null, null, null, false, null, false, null, false, null, true, false, null, null, 122879)));
                // This check reads the flow again after the loop, so it sees the value just
                // written or anything written since. The coroutine starts only when items is empty
                // at that moment.
                if (((ListStateHolder) stateFlow.getValue()).items.isEmpty()) {
                    CoroutineLauncher.launch$default(ByteReader.viewModelScope(viewModel), null, null, new ListSuspendLambda(viewModel, null, 1), 3);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                // This is the same copy as case 8 but with false where case 8 passes true, and no
                // launch follows.
                stateFlow = ((ListViewModel) this.target).stateFlow;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ListStateHolder.copy$default((ListStateHolder) value, null, null, null, null, null, null, false, null, false, null, false, null, false, false, null, null, 122879)));
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                ProfileViewModel viewModel = (ProfileViewModel) this.target;
                CoroutineLauncher.launch$default(ByteReader.viewModelScope(viewModel), null, null, new SessionLambda(viewModel, null, 10), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                stateFlow = ((ProfileViewModel) this.target).stateFlow;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ProfileState.copy$default((ProfileState) value, null, false, null, null, null, null, 15)));
                unit = Unit.INSTANCE;
                break;
            }
            case 12: {
                ((BillingViewModel) this.target).refresh();
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                stateFlow = ((ReferralViewModel) this.target).stateFlow;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ((ReferralUiState) value).withMessage(null)));
                unit = Unit.INSTANCE;
                break;
            }
            case 14: {
                stateFlow = ((BillingViewModel) this.target).stateFlow;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ((BillingState) value).withPaymentUrl(null)));
                unit = Unit.INSTANCE;
                break;
            }
            case 15: {
                ((SyncViewModel) this.target).refresh();
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) this.target;
                StateFlowImpl mutableState = viewModel.mutableState;
                // The selected service is read once for both checks; when none is selected the
                // action does nothing.
                ServiceDetails details = ((MedicalServicesState) mutableState.getValue()).selectedService;
                if (details != null) {
                    // A blank name is not passed on. Instead the selected service in the state is
                    // rewritten with the error key name_required.
                    if (StringUtils.isBlank(details.name)) {
                        MedicalServicesState current;
                        ServiceDetails selected;
                        do {
                            // The selected service is re-read on every pass because the flow may
                            // have changed since the first check. The null test in the copy keeps
                            // a selection that was cleared in the meantime as null instead of
                            // failing.
                            value = mutableState.getValue();
                            current = (MedicalServicesState) value;
                            selected = current.selectedService;
                        } while (!mutableState.compareAndSet(value, MedicalServicesState.copy$default(current, false, null, null, false, false, selected != null ? selected.withError("name_required") : null, null, 0, 223)));
                    } else {
                        // Otherwise the coroutine receives the details read at the start of this
                        // case, not a later value.
                        CoroutineLauncher.launch$default(ByteReader.viewModelScope(viewModel), null, null, new ServiceLambda(viewModel, details, null, 28), 3);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                StateFlowImpl mutableStateFlow = ((ErrorAwareViewModel) this.target).mutableState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MedicalServicesState.copy$default((MedicalServicesState) value, false, null, null, false, false, null, null, 0, 223)));
                unit = Unit.INSTANCE;
                break;
            }
            case 18: {
                // Cases 17 and 18 pass identical arguments and differ only in the mask given to
                // copy$default.
                StateFlowImpl mutableStateFlow = ((ErrorAwareViewModel) this.target).mutableState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MedicalServicesState.copy$default((MedicalServicesState) value, false, null, null, false, false, null, null, 0, 191)));
                unit = Unit.INSTANCE;
                break;
            }
            case 19: {
                ((ErrorAwareViewModel) this.target).refresh();
                unit = Unit.INSTANCE;
                break;
            }
            case 20: {
                // Cases 20 and 21 use the same mask and differ only in the fifth copy argument,
                // true here and false in case 21.
                StateFlowImpl mutableStateFlow = ((ErrorAwareViewModel) this.target).mutableState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MedicalServicesState.copy$default((MedicalServicesState) value, false, null, null, false, true, null, null, 0, 239)));
                unit = Unit.INSTANCE;
                break;
            }
            case 21: {
                StateFlowImpl mutableStateFlow = ((ErrorAwareViewModel) this.target).mutableState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MedicalServicesState.copy$default((MedicalServicesState) value, false, null, null, false, false, null, null, 0, 239)));
                unit = Unit.INSTANCE;
                break;
            }
            case 22: {
                StateFlowImpl mutableStateFlow = ((ErrorAwareViewModel) this.target).mutableState;
                do {
                    // Unlike case 21, the copy receives a freshly built ServiceDetails with null
                    // fields instead of null.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MedicalServicesState.copy$default((MedicalServicesState) value, false, null, null, false, false, new ServiceDetails(511, null, null, null, null, null, null, null), null, 0, 207)));
                unit = Unit.INSTANCE;
                break;
            }
            case 23: {
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) this.target;
                StateFlowImpl mutableStateFlow = viewModel.mutableState;
                EmptyList emptyList;
                do {
                    // Both list arguments of the new ServiceSelection are the same EmptyList
                    // instance.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MedicalServicesState.copy$default((MedicalServicesState) value, false, null, null, false, false, null, new ServiceSelection(true, "", emptyList = EmptyList.INSTANCE, emptyList, null, null), 0, 175)));
                // signIn is called only after the compare-and-set has succeeded, so it runs with
                // the new ServiceSelection already in the flow.
                viewModel.signIn(null, null);
                unit = Unit.INSTANCE;
                break;
            }
            case 24: {
                ((DeviceViewModel) this.target).refreshAvailability();
                unit = Unit.INSTANCE;
                break;
            }
            case 25: {
                DeviceViewModel controller = (DeviceViewModel) this.target;
                // Scanning starts only when isReady returns true; otherwise this action is a
                // no-op.
                if (controller.isReady()) {
                    controller.scanner.startScan();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Unlike case 25, stopping the scan has no readiness check.
            case 26: {
                ((DeviceViewModel) this.target).scanner.stopScan();
                unit = Unit.INSTANCE;
                break;
            }
            case 27: {
                BleHealthScanner scanner = ((DeviceViewModel) this.target).scanner;
                // With no GATT session there is nothing to close, so the state goes straight to
                // Disconnected and the error state is reset. Otherwise Disconnecting is published
                // first and then disconnect(true) is called, so observers see the intermediate
                // state before the disconnect begins.
                if (scanner.gattSession == null) {
                    scanner.connectionState.updateState(null, ConnectionState.Disconnected);
                    scanner.errorState.reset(null);
                } else {
                    scanner.connectionState.updateState(null, ConnectionState.Disconnecting);
                    scanner.disconnect(true);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 28: {
                DeviceViewModel scanState = (DeviceViewModel) this.target;
                scanState.toggleShowAll();
                unit = Unit.INSTANCE;
                break;
            }
            // Any kind outside 0 to 28, including negative values, lands here and refreshes a
            // ChatScreenViewModel.
            default: {
                ((ChatScreenViewModel) this.target).refreshState();
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
