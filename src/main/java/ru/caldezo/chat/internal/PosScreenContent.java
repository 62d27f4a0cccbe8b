/*
 * Builds one pass of a point-of-sale screen. invoke reads the current orders UI model, the
 * signed-in user's id and the receipt printer state, wraps dozens of view model methods as cached
 * callbacks, and hands everything to ChatCompositions.renderChatRoot in one positional call. Each
 * callback is stored through the composer's remembered values and rebuilt only when the object it
 * calls into is a different instance, so repeated passes reuse the same callback objects. Two
 * flags derived from printer assignments and the listed printers are passed along as
 * showCustomerReceipt and showOperationalPrinter. When the composer reports nothing to redo, the
 * whole body is skipped and only skipToGroupEnd runs.
 */
package ru.caldezo.chat.internal;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ChatTriFunction so a caller can run it as a three-argument function. All the state it
 * needs is captured in final fields at construction, and invoke only reads those fields.
 */
public final class PosScreenContent implements ChatTriFunction {

    /**
     * Source of the current session. current() may return null, and in that case no staff id is
     * passed on.
     */
    public final StateProvider sessionSource;
    /**
     * Target of nearly every callback built in invoke. Supplying a different instance makes each
     * cached callback keyed on it be rebuilt on the next recomposing pass.
     */
    public final CheckoutViewModel viewModel;
    public final boolean isLandscape;
    public final ZoneId zoneId;
    /**
     * items and options are kept as the given list objects, with no copy or check, and are passed
     * straight through to renderChatRoot.
     */
    public final List items;
    public final List options;
    public final SearchQuery navigator;
    /**
     * Only the user callback is keyed on this scope, so a new repository instance rebuilds that
     * one callback and no other.
     */
    public final ChatScope repository;
    /**
     * Captured together with the view model by the three refresher callbacks. A change to either
     * instance rebuilds all three.
     */
    public final ActionsHolder actions;
    /**
     * Holds a Boolean that is read on each pass as showFunnelOrders. The same holder is captured
     * by the funnel toggle callback, which is rebuilt when composer.changed reports that the
     * holder changed.
     */
    public final MutableValue funnelVisible$delegate;
    /**
     * Read at the start of each recomposing pass and cast to OrdersScreenUiModel, so it must
     * always hold that type or null.
     */
    public final MutableValue uiState$delegate;
    /**
     * Holds a ReceiptPrinterUiState whose assignments and printers lists feed the two printer
     * flags. It is read twice per pass, once for each flag.
     */
    public final ReadableValue orderState$delegate;

    /**
     * Assigns each argument to its field without any checks. orderState is accepted as a
     * MutableValue but is kept only through its ReadableValue view, so this class never writes it.
     */
    public PosScreenContent(StateProvider sessionSource, CheckoutViewModel viewModel, boolean isLandscape, ZoneId zoneId, List items, List options, SearchQuery navigator, ChatScope repository, ActionsHolder actions, MutableValue funnelVisible, MutableValue uiState, MutableValue orderState) {
        this.sessionSource = sessionSource;
        this.viewModel = viewModel;
        this.isLandscape = isLandscape;
        this.zoneId = zoneId;
        this.items = items;
        this.options = options;
        this.navigator = navigator;
        this.repository = repository;
        this.actions = actions;
        this.funnelVisible$delegate = funnelVisible;
        this.uiState$delegate = uiState;
        this.orderState$delegate = orderState;
    }

    /**
     * The arguments arrive untyped: obj is the receiver, obj2 the composer and obj3 a boxed int of
     * change flags. The casts throw ClassCastException if a caller passes other types, and
     * unboxing a null obj3 throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeReceiver receiver = (ComposeReceiver) obj;
        ComposeScope scope = (ComposeScope) obj2;
        int changed = (Integer) obj3;
        // When bits 2 and 4 are both clear, the caller gave no answer about the receiver. The
        // composer is then asked, and the code sets 4 if the receiver changed and 2 if it did not.
        // For example, changed = 0 becomes 4 or 2, and changed = 16 becomes 20 or 18.
        if ((changed & 6) == 0) {
            changed |= ((ComposeScopeImpl) scope).changed(receiver) ? 4 : 2;
        }
        // dirty is false only when, among bits 1, 2 and 16, exactly 2 and 16 are set. Traced: 18 &
        // 0x13 = 18 gives false; 20 & 0x13 = 16 gives true; 19 & 0x13 = 19 gives true because bit
        // 1 is set.
        boolean dirty = (changed & 0x13) != 18;
        // Bit 1 alone is forwarded as the force argument to shouldRecompose.
        int force = changed & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        // Everything below runs only when shouldRecompose agrees. Otherwise the else branch skips
        // the group, and no remembered value is read or written.
        if (composer.shouldRecompose(force, dirty)) {
            // Read through the delegate on each recomposing pass instead of being cached in a
            // field, so each pass renders the model held at that moment.
            OrdersScreenUiModel uiModel = (OrdersScreenUiModel) uiState$delegate.getValue();
            UserState session = (UserState) sessionSource.current();
            UserInfo user;
            Long currentStaffId;
            // The staff id is null both when there is no session and when the session has no user.
            // A null id goes through to renderChatRoot as is.
            if (session != null && (user = session.user) != null) {
                currentStaffId = user.id;
            } else {
                currentStaffId = null;
            }
            // This local copy of the field is what each callback captures and what every
            // changedInstance check compares.
            CheckoutViewModel viewModel = this.viewModel;
            // Compared against each remembered value. A slot equal to EMPTY is treated as unset,
            // so the callback is built and stored, just as when the instance changed.
            Base64Codec empty = EmptySlots.EMPTY;
            // Each callback is remembered and only rebuilt when the view model instance changes.
            boolean invalid = composer.changedInstance(viewModel);
            Object dismissSheetRef = composer.rememberedValue();
            if (invalid || dismissSheetRef == empty) {
                // Each reference wrapper takes the target, its class, the method name and its
                // descriptor. The first number equals the descriptor's parameter count: 0 for
                // dismissSheet()V, 1 for the String setters and 2 for the two-argument ones. Each
                // arity is later cast to Action0, Action1 or Action2 to match.
                dismissSheetRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "dismissSheet", "dismissSheet()V", 0, 0, 14);
                composer.updateRememberedValue(dismissSheetRef);
            }
            // The cast here is only to the shared Callback type. The narrower Action0 cast happens
            // further down, just before the call to renderChatRoot.
            Callback dismissSheet = (Callback) dismissSheetRef;
            invalid = composer.changedInstance(viewModel);
            Object phoneChangedRef = composer.rememberedValue();
            if (invalid || phoneChangedRef == empty) {
                // phoneChanged and the three name setters that follow each take a single String,
                // so they are built with arity 1 and later become Action1 values.
                phoneChangedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCreatePhoneChanged", "onCreatePhoneChanged(Ljava/lang/String;)V", 0, 0, 17);
                composer.updateRememberedValue(phoneChangedRef);
            }
            Callback phoneChanged = (Callback) phoneChangedRef;
            invalid = composer.changedInstance(viewModel);
            Object firstNameChangedRef = composer.rememberedValue();
            if (invalid || firstNameChangedRef == empty) {
                firstNameChangedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCreateFirstNameChanged", "onCreateFirstNameChanged(Ljava/lang/String;)V", 0, 0, 19);
                composer.updateRememberedValue(firstNameChangedRef);
            }
            Callback firstNameChanged = (Callback) firstNameChangedRef;
            invalid = composer.changedInstance(viewModel);
            Object lastNameChangedRef = composer.rememberedValue();
            if (invalid || lastNameChangedRef == empty) {
                lastNameChangedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCreateLastNameChanged", "onCreateLastNameChanged(Ljava/lang/String;)V", 0, 0, 22);
                composer.updateRememberedValue(lastNameChangedRef);
            }
            Callback lastNameChanged = (Callback) lastNameChangedRef;
            invalid = composer.changedInstance(viewModel);
            Object middleNameChangedRef = composer.rememberedValue();
            if (invalid || middleNameChangedRef == empty) {
                middleNameChangedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCreateMiddleNameChanged", "onCreateMiddleNameChanged(Ljava/lang/String;)V", 0, 0, 23);
                composer.updateRememberedValue(middleNameChangedRef);
            }
            Callback middleNameChanged = (Callback) middleNameChangedRef;
            invalid = composer.changedInstance(viewModel);
            Object createShippingMethodRef = composer.rememberedValue();
            if (invalid || createShippingMethodRef == empty) {
                // The create-form shipping and payment setters are separate from the order-level
                // ones further down, and they feed different renderChatRoot parameters.
                createShippingMethodRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCreateShippingMethodChanged", "onCreateShippingMethodChanged(Ljava/lang/String;)V", 0, 0, 24);
                composer.updateRememberedValue(createShippingMethodRef);
            }
            Callback createShippingMethod = (Callback) createShippingMethodRef;
            invalid = composer.changedInstance(viewModel);
            Object createPaymentMethodRef = composer.rememberedValue();
            if (invalid || createPaymentMethodRef == empty) {
                createPaymentMethodRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCreatePaymentMethodChanged", "onCreatePaymentMethodChanged(Ljava/lang/String;)V", 0, 0, 25);
                composer.updateRememberedValue(createPaymentMethodRef);
            }
            Callback createPaymentMethod = (Callback) createPaymentMethodRef;
            invalid = composer.changedInstance(viewModel);
            Object createCustomerAddressRef = composer.rememberedValue();
            if (invalid || createCustomerAddressRef == empty) {
                createCustomerAddressRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "selectCreateCustomerAddress", "selectCreateCustomerAddress(Ljava/lang/String;)V", 0, 0, 26);
                composer.updateRememberedValue(createCustomerAddressRef);
            }
            Callback createCustomerAddress = (Callback) createCustomerAddressRef;
            invalid = composer.changedInstance(viewModel);
            Object orderShippingMethodRef = composer.rememberedValue();
            if (invalid || orderShippingMethodRef == empty) {
                orderShippingMethodRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onSelectedOrderShippingMethodChanged", "onSelectedOrderShippingMethodChanged(Ljava/lang/String;)V", 0, 0, 27);
                composer.updateRememberedValue(orderShippingMethodRef);
            }
            Callback orderShippingMethod = (Callback) orderShippingMethodRef;
            invalid = composer.changedInstance(viewModel);
            Object orderCustomerAddressRef = composer.rememberedValue();
            if (invalid || orderCustomerAddressRef == empty) {
                orderCustomerAddressRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "selectOrderCustomerAddress", "selectOrderCustomerAddress(Ljava/lang/String;)V", 0, 0, 11);
                composer.updateRememberedValue(orderCustomerAddressRef);
            }
            Callback orderCustomerAddress = (Callback) orderCustomerAddressRef;
            invalid = composer.changedInstance(viewModel);
            Object toggleCustomerSearchRef = composer.rememberedValue();
            if (invalid || toggleCustomerSearchRef == empty) {
                // toggleCustomerSearch has no parameters, so its wrapper has arity 0 and becomes
                // toggleCustomerAction.
                toggleCustomerSearchRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "toggleCustomerSearch", "toggleCustomerSearch()V", 0, 0, 15);
                composer.updateRememberedValue(toggleCustomerSearchRef);
            }
            Callback toggleCustomerSearch = (Callback) toggleCustomerSearchRef;
            invalid = composer.changedInstance(viewModel);
            Object customerSearchChangedRef = composer.rememberedValue();
            if (invalid || customerSearchChangedRef == empty) {
                customerSearchChangedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCustomerSearchChanged", "onCustomerSearchChanged(Ljava/lang/String;)V", 0, 0, 12);
                composer.updateRememberedValue(customerSearchChangedRef);
            }
            Callback customerSearchChanged = (Callback) customerSearchChangedRef;
            invalid = composer.changedInstance(viewModel);
            Object createOrderRef = composer.rememberedValue();
            if (invalid || createOrderRef == empty) {
                // createOrder is the handler later passed as addCustomerAction. Its zero-parameter
                // descriptor makes it an Action0.
                createOrderRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "createOrder", "createOrder()V", 0, 0, 16);
                composer.updateRememberedValue(createOrderRef);
            }
            Callback createOrder = (Callback) createOrderRef;
            invalid = composer.changedInstance(viewModel);
            Object createDefaultCustomerOrderRef = composer.rememberedValue();
            if (invalid || createDefaultCustomerOrderRef == empty) {
                // createDefaultCustomerOrder becomes defaultCustomerOrderAction, again as a
                // zero-parameter Action0.
                createDefaultCustomerOrderRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "createDefaultCustomerOrder", "createDefaultCustomerOrder()V", 0, 0, 17);
                composer.updateRememberedValue(createDefaultCustomerOrderRef);
            }
            Callback createDefaultCustomerOrder = (Callback) createDefaultCustomerOrderRef;
            invalid = composer.changedInstance(viewModel);
            Object catalogSearchChangedRef = composer.rememberedValue();
            if (invalid || catalogSearchChangedRef == empty) {
                catalogSearchChangedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCatalogSearchChanged", "onCatalogSearchChanged(Ljava/lang/String;)V", 0, 0, 13);
                composer.updateRememberedValue(catalogSearchChangedRef);
            }
            Callback catalogSearchChanged = (Callback) catalogSearchChangedRef;
            invalid = composer.changedInstance(viewModel);
            Object catalogCategorySelectedRef = composer.rememberedValue();
            if (invalid || catalogCategorySelectedRef == empty) {
                catalogCategorySelectedRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onCatalogCategorySelected", "onCatalogCategorySelected(Ljava/lang/String;)V", 0, 0, 14);
                composer.updateRememberedValue(catalogCategorySelectedRef);
            }
            Callback catalogCategorySelected = (Callback) catalogCategorySelectedRef;
            invalid = composer.changedInstance(viewModel);
            Object addCatalogItemRef = composer.rememberedValue();
            if (invalid || addCatalogItemRef == empty) {
                addCatalogItemRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "addCatalogItem", "addCatalogItem(Ljava/lang/String;)V", 0, 0, 15);
                composer.updateRememberedValue(addCatalogItemRef);
            }
            Callback addCatalogItem = (Callback) addCatalogItemRef;
            invalid = composer.changedInstance(viewModel);
            Object catalogQuantityRef = composer.rememberedValue();
            if (invalid || catalogQuantityRef == empty) {
                // updateCatalogItemQuantity takes a String and an int, so this wrapper has arity
                // 2, is cast to Action2 and becomes updateCatalogQuantityAction.
                catalogQuantityRef = new StateActionDispatcher(2, viewModel, CheckoutViewModel.class, "updateCatalogItemQuantity", "updateCatalogItemQuantity(Ljava/lang/String;I)V", 0, 0, 13);
                composer.updateRememberedValue(catalogQuantityRef);
            }
            Callback catalogQuantity = (Callback) catalogQuantityRef;
            invalid = composer.changedInstance(viewModel);
            Object removeOrderItemRef = composer.rememberedValue();
            if (invalid || removeOrderItemRef == empty) {
                removeOrderItemRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "removeOrderItem", "removeOrderItem(Ljava/lang/String;)V", 0, 0, 16);
                composer.updateRememberedValue(removeOrderItemRef);
            }
            Callback removeOrderItem = (Callback) removeOrderItemRef;
            invalid = composer.changedInstance(viewModel);
            Object orderNotesRef = composer.rememberedValue();
            if (invalid || orderNotesRef == empty) {
                // updateSelectedOrderNotes takes two Strings and becomes updateCatalogNotesAction,
                // an Action2.
                orderNotesRef = new StateActionDispatcher(2, viewModel, CheckoutViewModel.class, "updateSelectedOrderNotes", "updateSelectedOrderNotes(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 14);
                composer.updateRememberedValue(orderNotesRef);
            }
            Callback orderNotes = (Callback) orderNotesRef;
            invalid = composer.changedInstance(viewModel);
            Object openTablePickerRef = composer.rememberedValue();
            if (invalid || openTablePickerRef == empty) {
                openTablePickerRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "openTablePicker", "openTablePicker()V", 0, 0, 18);
                composer.updateRememberedValue(openTablePickerRef);
            }
            Callback openTablePicker = (Callback) openTablePickerRef;
            invalid = composer.changedInstance(viewModel);
            Object assignTableRef = composer.rememberedValue();
            if (invalid || assignTableRef == empty) {
                // assignSelectedOrderTable takes a String and a boolean, so the renderer must
                // supply both when it calls tableAssignAction.
                assignTableRef = new StateActionDispatcher(2, viewModel, CheckoutViewModel.class, "assignSelectedOrderTable", "assignSelectedOrderTable(Ljava/lang/String;Z)V", 0, 0, 15);
                composer.updateRememberedValue(assignTableRef);
            }
            Callback assignTable = (Callback) assignTableRef;
            invalid = composer.changedInstance(viewModel);
            Object releaseTableRef = composer.rememberedValue();
            if (invalid || releaseTableRef == empty) {
                releaseTableRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "releaseSelectedOrderTable", "releaseSelectedOrderTable()V", 0, 0, 19);
                composer.updateRememberedValue(releaseTableRef);
            }
            Callback releaseTable = (Callback) releaseTableRef;
            invalid = composer.changedInstance(viewModel);
            Object dismissTablePickerRef = composer.rememberedValue();
            if (invalid || dismissTablePickerRef == empty) {
                dismissTablePickerRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "dismissTablePicker", "dismissTablePicker()V", 0, 0, 20);
                composer.updateRememberedValue(dismissTablePickerRef);
            }
            Callback dismissTablePicker = (Callback) dismissTablePickerRef;
            invalid = composer.changedInstance(viewModel);
            Object serviceTypeRef = composer.rememberedValue();
            if (invalid || serviceTypeRef == empty) {
                // Its descriptor lists no parameters, so this wrapper has arity 0 and is cast to
                // Action0 as updateServiceTypeAction.
                serviceTypeRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "updateSelectedOrderServiceType", "updateSelectedOrderServiceType()V", 0, 0, 21);
                composer.updateRememberedValue(serviceTypeRef);
            }
            Callback serviceType = (Callback) serviceTypeRef;
            invalid = composer.changedInstance(viewModel);
            Object paymentMethodRef = composer.rememberedValue();
            if (invalid || paymentMethodRef == empty) {
                paymentMethodRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "updateSelectedOrderPaymentMethod", "updateSelectedOrderPaymentMethod(Ljava/lang/String;)V", 0, 0, 18);
                composer.updateRememberedValue(paymentMethodRef);
            }
            Callback paymentMethod = (Callback) paymentMethodRef;
            invalid = composer.changedInstance(viewModel);
            Object checkoutRef = composer.rememberedValue();
            if (invalid || checkoutRef == empty) {
                // checkoutSelectedOrder becomes submitOrderAction.
                checkoutRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "checkoutSelectedOrder", "checkoutSelectedOrder()V", 0, 0, 22);
                composer.updateRememberedValue(checkoutRef);
            }
            Callback checkout = (Callback) checkoutRef;
            // Both printer flags below read from this one holder.
            ReadableValue state = this.orderState$delegate;
            // True when an enabled customer receipt assignment points at a printer that is still listed.
            ReceiptPrinterUiState receiptPrinterUiState = (ReceiptPrinterUiState) state.getValue();
            List list = receiptPrinterUiState.assignments;
            boolean showCustomerReceipt;
            customerReceipt: {
                // With no assignments at all, control falls straight through to the false
                // assignment after the loop.
                if (!list.isEmpty()) {
                    customerAssignments: for (NamedTag nameId : (List<NamedTag>) list) {
                        boolean enabled = nameId.enabled;
                        String printerId = nameId.printerId;
                        // An assignment qualifies only if it is enabled, its id is exactly
                        // customer_receipt, its type is CustomerReceipt, and its printer id is
                        // non-null and not blank. A printer id made only of spaces is skipped.
                        if (enabled && NullSafeEquality.areEqual(nameId.id, "customer_receipt") && nameId.type == ReceiptType.CustomerReceipt && printerId != null
                                && !StringChecks.isBlank(printerId)) {
                            List list2 = receiptPrinterUiState.printers;
                            // An empty printer list cannot contain a match, so the loop moves on
                            // to the next assignment.
                            if (list2 != null && list2.isEmpty()) {
                                continue;
                            }
                            // Scans the printers in order until one has the same id. Running out
                            // of printers continues the outer loop with the next assignment
                            // instead of ending the search.
                            Iterator iterator = list2.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue customerAssignments;
                                }
                            } while (!NullSafeEquality.areEqual(((ItemRecord) iterator.next()).id, printerId));
                            // The first match sets the flag and leaves the labelled block, so
                            // later assignments are not examined. Example: one qualifying
                            // assignment on printer p1 with printers [p2, p1]; p2 fails, p1
                            // matches, and the flag is true.
                            showCustomerReceipt = true;
                            break customerReceipt;
                        }
                    }
                }
                // Reached when there are no assignments, or when no qualifying assignment finds
                // its printer in the list.
                showCustomerReceipt = false;
            }
            // True when any other enabled assignment points at a printer that is still listed.
            ReceiptPrinterUiState receiptPrinterUiState2 = (ReceiptPrinterUiState) state.getValue();
            List list3 = receiptPrinterUiState2.assignments;
            boolean showOperationalPrinter;
            operationalPrinter: {
                if (!list3.isEmpty()) {
                    operationalAssignments: for (NamedTag nameId2 : (List<NamedTag>) list3) {
                        boolean enabled = nameId2.enabled;
                        String printerId = nameId2.printerId;
                        // Unlike the first scan, the id is not checked, and the type must not be
                        // CustomerReceipt. So an enabled assignment with id customer_receipt but
                        // another type counts here and not in the first flag.
                        if (enabled && nameId2.type != ReceiptType.CustomerReceipt && printerId != null && !StringChecks.isBlank(printerId)) {
                            List list4 = receiptPrinterUiState2.printers;
                            // Same handling as the first scan: an empty printer list skips the
                            // assignment.
                            if (list4 != null && list4.isEmpty()) {
                                continue;
                            }
                            // An unmatched printer id moves the search on to the next assignment,
                            // not to false.
                            Iterator iterator = list4.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue operationalAssignments;
                                }
                            } while (!NullSafeEquality.areEqual(((ItemRecord) iterator.next()).id, printerId));
                            // Example: assignments [CustomerReceipt id customer_receipt on p1,
                            // another type on p9] with printers [p1] give showCustomerReceipt true
                            // and showOperationalPrinter false, because p9 is not listed.
                            showOperationalPrinter = true;
                            break operationalPrinter;
                        }
                    }
                }
                showOperationalPrinter = false;
            }
            // The callback blocks resume after the flags and still follow the fixed order that
            // ties each one to its remembered slot.
            invalid = composer.changedInstance(viewModel);
            Object printReceiptRef = composer.rememberedValue();
            if (invalid || printReceiptRef == empty) {
                printReceiptRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "printSelectedCustomerReceipt", "printSelectedCustomerReceipt()V", 0, 0, 23);
                composer.updateRememberedValue(printReceiptRef);
            }
            Callback printReceipt = (Callback) printReceiptRef;
            invalid = composer.changedInstance(viewModel);
            Object cashDrawerRef = composer.rememberedValue();
            if (invalid || cashDrawerRef == empty) {
                cashDrawerRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "openCustomerReceiptCashDrawer", "openCustomerReceiptCashDrawer()V", 0, 0, 24);
                composer.updateRememberedValue(cashDrawerRef);
            }
            Callback cashDrawer = (Callback) cashDrawerRef;
            invalid = composer.changedInstance(viewModel);
            Object openCustomerPickerRef = composer.rememberedValue();
            if (invalid || openCustomerPickerRef == empty) {
                openCustomerPickerRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "openOrderCustomerPicker", "openOrderCustomerPicker()V", 0, 0, 25);
                composer.updateRememberedValue(openCustomerPickerRef);
            }
            Callback openCustomerPicker = (Callback) openCustomerPickerRef;
            invalid = composer.changedInstance(viewModel);
            Object dismissCustomerPickerRef = composer.rememberedValue();
            if (invalid || dismissCustomerPickerRef == empty) {
                dismissCustomerPickerRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "dismissOrderCustomerPicker", "dismissOrderCustomerPicker()V", 0, 0, 26);
                composer.updateRememberedValue(dismissCustomerPickerRef);
            }
            Callback dismissCustomerPicker = (Callback) dismissCustomerPickerRef;
            invalid = composer.changedInstance(viewModel);
            Object customerPickerQueryRef = composer.rememberedValue();
            if (invalid || customerPickerQueryRef == empty) {
                customerPickerQueryRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "onOrderCustomerPickerQueryChanged", "onOrderCustomerPickerQueryChanged(Ljava/lang/String;)V", 0, 0, 20);
                composer.updateRememberedValue(customerPickerQueryRef);
            }
            Callback customerPickerQuery = (Callback) customerPickerQueryRef;
            invalid = composer.changedInstance(viewModel);
            Object assignCustomerByPhoneRef = composer.rememberedValue();
            if (invalid || assignCustomerByPhoneRef == empty) {
                assignCustomerByPhoneRef = new ActionSuspendLambda(1, viewModel, CheckoutViewModel.class, "assignOrderCustomerByPhone", "assignOrderCustomerByPhone(Ljava/lang/String;)V", 0, 0, 21);
                composer.updateRememberedValue(assignCustomerByPhoneRef);
            }
            Callback assignCustomerByPhone = (Callback) assignCustomerByPhoneRef;
            invalid = composer.changedInstance(viewModel);
            Object retryRef = composer.rememberedValue();
            if (invalid || retryRef == empty) {
                // retry becomes retryCustomersAction. It is distinct from retryPrint below, which
                // becomes retryReceiptPrintAction.
                retryRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "retry", "retry()V", 0, 0, 27);
                composer.updateRememberedValue(retryRef);
            }
            Callback retry = (Callback) retryRef;
            invalid = composer.changedInstance(viewModel);
            Object retryPrintRef = composer.rememberedValue();
            if (invalid || retryPrintRef == empty) {
                retryPrintRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "retryPrint", "retryPrint()V", 0, 0, 28);
                composer.updateRememberedValue(retryPrintRef);
            }
            Callback retryPrint = (Callback) retryPrintRef;
            MutableValue mutableState = this.funnelVisible$delegate;
            // The holder must contain a non-null Boolean, because the cast result is unboxed into
            // a primitive.
            boolean showFunnelOrders = (Boolean) mutableState.getValue();
            invalid = composer.changedInstance(viewModel);
            Object funnelStageVisibleRef = composer.rememberedValue();
            if (invalid || funnelStageVisibleRef == empty) {
                funnelStageVisibleRef = new StateActionDispatcher(2, viewModel, CheckoutViewModel.class, "setFunnelStageVisible", "setFunnelStageVisible(Ljava/lang/String;Z)V", 0, 0, 16);
                composer.updateRememberedValue(funnelStageVisibleRef);
            }
            Callback funnelStageVisible = (Callback) funnelStageVisibleRef;
            invalid = composer.changedInstance(viewModel);
            Object resetFunnelRef = composer.rememberedValue();
            if (invalid || resetFunnelRef == empty) {
                resetFunnelRef = new OrderActionHandler(0, viewModel, CheckoutViewModel.class, "resetFunnelStageVisibility", "resetFunnelStageVisibility()V", 0, 0, 29);
                composer.updateRememberedValue(resetFunnelRef);
            }
            Callback resetFunnel = (Callback) resetFunnelRef;
            // The casts from here on narrow each stored Callback to the arity the renderer
            // expects. If a wrapper's arity and its cast disagree, the cast fails with
            // ClassCastException at that line.
            Action0 dismissSheetAction = (Action0) dismissSheet;
            invalid = composer.changedInstance(viewModel);
            Object sheetRef = composer.rememberedValue();
            if (invalid || sheetRef == empty) {
                // Unlike the method-reference wrappers, these lambdas are built from the view
                // model and a number. They are remembered in their own slots between the casts, so
                // they are part of the same fixed slot order.
                sheetRef = new ChatCallbackLambda(viewModel, 0);
                composer.updateRememberedValue(sheetRef);
            }
            Action1 sheetAction = (Action1) sheetRef;
            Action1 phoneChangedAction = (Action1) phoneChanged;
            Action1 firstNameChangedAction = (Action1) firstNameChanged;
            Action1 lastNameChangedAction = (Action1) lastNameChanged;
            Action1 middleNameChangedAction = (Action1) middleNameChanged;
            Action1 selectCreateShippingMethodAction = (Action1) createShippingMethod;
            Action1 selectCreatePaymentMethodAction = (Action1) createPaymentMethod;
            Action1 selectCreateCustomerAddressAction = (Action1) createCustomerAddress;
            Action1 selectOrderShippingMethodAction = (Action1) orderShippingMethod;
            Action1 selectCustomerAddressAction = (Action1) orderCustomerAddress;
            Action0 toggleCustomerAction = (Action0) toggleCustomerSearch;
            Action1 updateCustomerQueryAction = (Action1) customerSearchChanged;
            invalid = composer.changedInstance(viewModel);
            Object customerSearchRef = composer.rememberedValue();
            if (invalid || customerSearchRef == empty) {
                customerSearchRef = new ChatCallbackLambda(viewModel, 2);
                composer.updateRememberedValue(customerSearchRef);
            }
            Action1 customerSearchAction = (Action1) customerSearchRef;
            Action0 addCustomerAction = (Action0) createOrder;
            Action0 defaultCustomerOrderAction = (Action0) createDefaultCustomerOrder;
            Action1 updateCatalogQueryAction = (Action1) catalogSearchChanged;
            Action1 updateCatalogCategoryAction = (Action1) catalogCategorySelected;
            Action1 addCatalogItemAction = (Action1) addCatalogItem;
            Action2 updateCatalogQuantityAction = (Action2) catalogQuantity;
            invalid = composer.changedInstance(viewModel);
            Object catalogItemRef = composer.rememberedValue();
            if (invalid || catalogItemRef == empty) {
                // ChatBiCallbackLambda values are cast to Action2, so the renderer calls them with
                // two arguments.
                catalogItemRef = new ChatBiCallbackLambda(viewModel, 0);
                composer.updateRememberedValue(catalogItemRef);
            }
            Action2 catalogItemAction = (Action2) catalogItemRef;
            Action1 removeCatalogItemAction = (Action1) removeOrderItem;
            Action2 updateCatalogNotesAction = (Action2) orderNotes;
            Action0 openTableAction = (Action0) openTablePicker;
            Action2 tableAssignAction = (Action2) assignTable;
            Action0 clearTableAction = (Action0) releaseTable;
            Action0 dismissTableAction = (Action0) dismissTablePicker;
            Action0 updateServiceTypeAction = (Action0) serviceType;
            Action1 updatePaymentTypeAction = (Action1) paymentMethod;
            invalid = composer.changedInstance(viewModel);
            Object paymentRef = composer.rememberedValue();
            if (invalid || paymentRef == empty) {
                paymentRef = new ChatBiCallbackLambda(viewModel, 1);
                composer.updateRememberedValue(paymentRef);
            }
            Action2 paymentAction = (Action2) paymentRef;
            invalid = composer.changedInstance(viewModel);
            Object orderRef = composer.rememberedValue();
            if (invalid || orderRef == empty) {
                orderRef = new ChatBiCallbackLambda(viewModel, 2);
                composer.updateRememberedValue(orderRef);
            }
            Action2 orderAction = (Action2) orderRef;
            invalid = composer.changedInstance(viewModel);
            Object orderItemRef = composer.rememberedValue();
            if (invalid || orderItemRef == empty) {
                orderItemRef = new ChatBiCallbackLambda(viewModel, 3);
                composer.updateRememberedValue(orderItemRef);
            }
            Action2 orderItemAction = (Action2) orderItemRef;
            invalid = composer.changedInstance(viewModel);
            Object orderEditRef = composer.rememberedValue();
            if (invalid || orderEditRef == empty) {
                orderEditRef = new ChatCallbackLambda(viewModel, 3);
                composer.updateRememberedValue(orderEditRef);
            }
            Action1 orderEditAction = (Action1) orderEditRef;
            invalid = composer.changedInstance(viewModel);
            Object ordersContentRef = composer.rememberedValue();
            if (invalid || ordersContentRef == empty) {
                // This one is cast to ChatTriFunction instead of an action type and is passed as
                // ordersContent.
                ordersContentRef = new ComposeLambda2(19, viewModel);
                composer.updateRememberedValue(ordersContentRef);
            }
            ChatTriFunction ordersContent = (ChatTriFunction) ordersContentRef;
            Action0 submitOrderAction = (Action0) checkout;
            Action0 printCustomerReceiptAction = (Action0) printReceipt;
            Action0 triggerCashDrawerAction = (Action0) cashDrawer;
            ChatScope chatScope = this.repository;
            // Keyed on the repository scope instead of the view model, so only a new ChatScope
            // instance rebuilds the user callback.
            boolean scopeChanged = composer.changedInstance(chatScope);
            Object userRef = composer.rememberedValue();
            if (scopeChanged || userRef == empty) {
                userRef = new ScopeCallbackLambda(chatScope, 7);
                composer.updateRememberedValue(userRef);
            }
            Action1 userAction = (Action1) userRef;
            invalid = composer.changedInstance(viewModel);
            Object customerRef = composer.rememberedValue();
            if (invalid || customerRef == empty) {
                customerRef = new ChatCallbackLambda(viewModel, 4);
                composer.updateRememberedValue(customerRef);
            }
            Action1 customerAction = (Action1) customerRef;
            Action0 openCustomerPickerAction = (Action0) openCustomerPicker;
            Action0 dismissCustomerPickerAction = (Action0) dismissCustomerPicker;
            Action1 updateCustomerPickerQueryAction = (Action1) customerPickerQuery;
            invalid = composer.changedInstance(viewModel);
            Object customerPickerRef = composer.rememberedValue();
            if (invalid || customerPickerRef == empty) {
                customerPickerRef = new ChatCallbackLambda(viewModel, 1);
                composer.updateRememberedValue(customerPickerRef);
            }
            Action1 customerPickerAction = (Action1) customerPickerRef;
            Action1 onCreateCustomerAction = (Action1) assignCustomerByPhone;
            Action0 retryCustomersAction = (Action0) retry;
            boolean refreshChanged = composer.changedInstance(viewModel);
            ActionsHolder actions = this.actions;
            // Uses | instead of ||, so changedInstance runs for both the view model and actions on
            // every pass, even when the first check already reports a change.
            boolean refreshInvalid = refreshChanged | composer.changedInstance(actions);
            Object refreshRef = composer.rememberedValue();
            if (refreshInvalid || refreshRef == empty) {
                // The three RefresherLambda instances capture the same pair of objects and differ
                // only in their number, each stored in its own slot.
                refreshRef = new RefresherLambda(viewModel, actions, 0);
                composer.updateRememberedValue(refreshRef);
            }
            Action0 refreshAction = (Action0) refreshRef;
            // The same two-key check as above, written in one expression. The | again makes both
            // changedInstance calls run.
            boolean reloadInvalid = composer.changedInstance(viewModel) | composer.changedInstance(actions);
            Object reloadRef = composer.rememberedValue();
            if (reloadInvalid || reloadRef == empty) {
                reloadRef = new RefresherLambda(viewModel, actions, 1);
                composer.updateRememberedValue(reloadRef);
            }
            Action0 reloadAction = (Action0) reloadRef;
            Action0 retryReceiptPrintAction = (Action0) retryPrint;
            boolean printRetryInvalid = composer.changedInstance(viewModel) | composer.changedInstance(actions);
            Object printRetryRef = composer.rememberedValue();
            if (printRetryInvalid || printRetryRef == empty) {
                // printRetryAction is a separate callback from retryReceiptPrintAction, and the
                // two are passed as different renderChatRoot arguments.
                printRetryRef = new RefresherLambda(viewModel, actions, 2);
                composer.updateRememberedValue(printRetryRef);
            }
            Action0 printRetryAction = (Action0) printRetryRef;
            // The funnel toggle is keyed with changed instead of changedInstance, and on the
            // Boolean holder instead of the view model.
            boolean funnelChanged = composer.changed(mutableState);
            Object funnelToggleRef = composer.rememberedValue();
            if (funnelChanged || funnelToggleRef == empty) {
                funnelToggleRef = new StateCallbackLambda(mutableState, 13);
                composer.updateRememberedValue(funnelToggleRef);
            }
            Action0 funnelToggleAction = (Action0) funnelToggleRef;
            Action2 updateFunnelVisibilityAction = (Action2) funnelStageVisible;
            Action0 resetFunnelVisibilityAction = (Action0) resetFunnel;
            // Hands over every value in a fixed positional order. Many arguments share the
            // Action0, Action1 or Action2 type, so swapping two of the same type still compiles
            // but wires a control to the wrong view model method. The last argument keeps only
            // bits 2, 4 and 8 of the flags; for changed = 22 it passes 6.
            ChatCompositions.renderChatRoot(receiver, uiModel, this.isLandscape, zoneId, items, this.options, navigator, dismissSheetAction, sheetAction,
                    phoneChangedAction, firstNameChangedAction, lastNameChangedAction, middleNameChangedAction, selectCreateShippingMethodAction,
                    selectCreatePaymentMethodAction, selectCreateCustomerAddressAction, selectOrderShippingMethodAction, selectCustomerAddressAction,
                    toggleCustomerAction, updateCustomerQueryAction, customerSearchAction, addCustomerAction, defaultCustomerOrderAction,
                    updateCatalogQueryAction, updateCatalogCategoryAction, addCatalogItemAction, updateCatalogQuantityAction, catalogItemAction,
                    removeCatalogItemAction, updateCatalogNotesAction, openTableAction, tableAssignAction, clearTableAction, dismissTableAction,
                    updateServiceTypeAction, updatePaymentTypeAction, paymentAction, orderAction, orderItemAction, orderEditAction, ordersContent,
                    submitOrderAction, showCustomerReceipt, showOperationalPrinter, printCustomerReceiptAction, triggerCashDrawerAction, userAction,
                    customerAction, openCustomerPickerAction, dismissCustomerPickerAction, updateCustomerPickerQueryAction, customerPickerAction,
                    onCreateCustomerAction, retryCustomersAction, refreshAction, reloadAction, retryReceiptPrintAction, printRetryAction,
                    showFunnelOrders, funnelToggleAction, updateFunnelVisibilityAction, resetFunnelVisibilityAction, currentStaffId, composer,
                    changed & 0xe);
        } else {
            // Reached when shouldRecompose returns false. The previous output is kept, and no
            // callback or printer flag is recomputed.
            composer.skipToGroupEnd();
        }
        // Both branches return the same unit value, so callers get nothing else back.
        return UnitValue.INSTANCE;
    }
}
