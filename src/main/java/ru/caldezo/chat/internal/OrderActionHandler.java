/*
 * Runs one UI action picked by the integer step against a bound view model, as a no-argument
 * function object. Steps 0 to 11 expect a ChatViewModel2 receiver (menu, photo picker and
 * description flows), step 12 a SheetViewModel, and steps 13 to 28 plus the default branch a
 * CheckoutViewModel, so a step paired with the wrong receiver fails its cast. Most actions read
 * the current value of a StateHolder, build an altered copy through copy$default and write it back
 * with updateState. Actions that launch background work first cancel the job they stored earlier,
 * then store the new job in the same slot so the next run or a reset can cancel it.
 */
package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.Set;

/**
 * Bound function reference that runs one UI action of the chat or checkout view model.
 * {@link #step} selects the action, {@code receiver} is the view model it acts on.
 */
public final class OrderActionHandler extends FunctionReferenceBase implements NoArgFunction {
    /**
     * Chooses the branch in invoke: values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch; it also fixes which receiver type the
     * cast in that branch expects.
     */
    public final int step;

    /**
     * Hands the first seven arguments to FunctionReferenceBase and keeps only step here, so
     * receiver comes from the base class.
     */
    public OrderActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int step) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.step = step;
    }

    /**
     * Needs a non-null attachRequest with a non-null target; the order is looked up by the
     * target's orderId among cart items first, then in selectedOrder, and AttachCustomerCoroutine
     * is launched through runWithTracking only when one of the two matches.
     */
    private final Object attachCustomer() {
        CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
        StateHolder state = viewModel.state;
        AttachRequest request = ((OrdersUiState) state.getValue()).attachRequest;
        if (request != null) {
            OrderRef target = request.target;
            if (target != null) {
                String id = target.orderId;
                OrderSnapshot order = viewModel.findCartItemById(id);
                if (order == null) {
                    OrderSnapshot selected = ((OrdersUiState) state.getValue()).selectedOrder;
                    if (selected != null) {
                        // The selected order counts only when its id equals the target's; for
                        // example target "a" with selected "b" leaves order null, so the method
                        // returns at the next check without launching anything.
                        if (!Equality.areEqual(selected.id, id)) {
                            selected = null;
                        }
                        order = selected;
                    }
                    if (order == null) {
                        return UnitValue.INSTANCE;
                    }
                }
                viewModel.runWithTracking(new AttachCustomerCoroutine(target, viewModel, order, null, 8));
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Clears the cart form: the job held in cartHelper.fourth is cancelled before the new state is
     * written, and the holder used is cartHelper.first rather than the view model's own state
     * field.
     */
    private final Object resetForm() {
        ChatStorage storage = ((CheckoutViewModel) this.receiver).cartHelper;
        JobCancellable job = (CoroutineJob) storage.fourth;
        if (job != null) {
            job.cancel(null);
        }
        StateHolder state = (StateHolder) storage.first;
        // The written copy carries an empty string, EmptyItems and a true flag in place of the
        // current values.
        state.updateState(null, OrdersUiState.copy$default((OrdersUiState) state.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, true, "", EmptyItems.INSTANCE, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, Integer.MAX_VALUE, 16777208));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // validation and address are declared once for the whole switch because steps 16 and 21
        // both use them; address stays null unless a delivery address is matched in one of those
        // steps.
        int action = this.step;
        ErrorKind validation = ErrorKind.Validation;
        Address address = null;

        switch (action) {
        // Submits the photo description for the selected catalog item; nothing happens without a
        // selected item, and only one of three outcomes applies: the limit message, the length
        // message, or a new describe task.
        case 0: {
            ChatStorage storage = ((ChatViewModel2) this.receiver).storage;
            StateHolder state = (StateHolder) storage.first;
            CatalogItem item = ((MenuUiState) state.getValue()).selectedItem;
            if (item != null) {
                CatalogDraft draft = ((MenuUiState) state.getValue()).photoDraft;
                Integer num = draft.remainingPhotos;
                // A null remainingPhotos is treated as no limit; only an exact zero takes the
                // limit-message branch at the else.
                if (num == null || num.intValue() != 0) {
                    String text = StringUtils.trim(draft.description).toString();
                    // Length is measured after trimming, so "  hello  " becomes "hello" with 5
                    // characters and gets the minimum-length message instead of a request.
                    if (text.length() < 10) {
                        state.updateState(null, MenuUiState.copy$default((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, CatalogDraft.copy$default(draft, false, false, false, null, null, null, 0, null, null, new Conversation("Введите понятное описание фото минимум из 10 символов."), 1023), null, null, null, null, null, 0, null, null, 535822335));
                    } else {
                        // Any previous describe job is cancelled so that only the newest
                        // submission keeps running.
                        JobCancellable job = (CoroutineJob) storage.fourth;
                        if (job != null) {
                            job.cancel(null);
                        }
                        state.updateState(null, MenuUiState.copy$default((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, CatalogDraft.copy$default(draft, false, true, false, null, null, null, 0, null, EmptyItems.INSTANCE, null, 507), null, null, null, null, null, 0, null, null, 535822335));
                        // The new job is stored back in storage.fourth, where the next submission
                        // and this cancel step find it; it runs on the scope held in
                        // storage.second.
                        storage.fourth = CoroutineLauncher.launch((CoroutineScope2) storage.second, null, null, new DescribePhotoTask(storage, item, text, draft, null), 3);
                    }
                } else {
                    state.updateState(null, MenuUiState.copy$default((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, CatalogDraft.copy$default(draft, false, false, false, null, null, null, 0, null, null, new Conversation("Сначала удалите одно фото: лимит для позиции уже заполнен."), 1023), null, null, null, null, null, 0, null, null, 535822335));
                }
            }
            return UnitValue.INSTANCE;
        }
        // Steps 1 and 2 do the same thing: both close the sheet.
        case 1: {
            ((ChatViewModel2) this.receiver).closeSheet();
            return UnitValue.INSTANCE;
        }
        case 2: {
            ((ChatViewModel2) this.receiver).closeSheet();
            return UnitValue.INSTANCE;
        }
        case 3: {
            // Writes a copy of the menu state without reading or checking anything first.
            StateHolder state2 = ((ChatViewModel2) this.receiver).state;
            state2.updateState(null, MenuUiState.copy$default((MenuUiState) state2.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 520093695));
            return UnitValue.INSTANCE;
        }
        case 4: {
            ChatViewModel2 viewModel = (ChatViewModel2) this.receiver;
            StateHolder state3 = viewModel.state;
            // The picker is read before the write, so the check below sees the values from before
            // this update.
            PhotoPickerState picker = ((MenuUiState) state3.getValue()).photoPicker;
            state3.updateState(null, MenuUiState.copy$default((MenuUiState) state3.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, PhotoPickerState.copy$default(picker, true, false, false, null, null, null, null, null, 254), 268435455));
            // Example: with shown and busy both false the state is updated and a photo is
            // requested; if either was already true only the state write happens, which avoids a
            // second request.
            if (!picker.shown && !picker.busy) {
                viewModel.requestPhoto();
            }
            return UnitValue.INSTANCE;
        }
        case 5: {
            StateHolder state4 = ((ChatViewModel2) this.receiver).state;
            PhotoPickerState picker = ((MenuUiState) state4.getValue()).photoPicker;
            // While the picker is pinned this step changes nothing.
            if (!picker.pinned) {
                state4.updateState(null, MenuUiState.copy$default((MenuUiState) state4.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, PhotoPickerState.copy$default(picker, false, false, false, null, null, null, null, null, 254), 268435455));
            }
            return UnitValue.INSTANCE;
        }
        case 6: {
            StateHolder state5 = ((ChatViewModel2) this.receiver).state;
            // Ignored while a save is in progress, so the state is not changed mid-save.
            if (!((MenuUiState) state5.getValue()).saving) {
                state5.updateState(null, MenuUiState.copy$default((MenuUiState) state5.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 536607679));
            }
            return UnitValue.INSTANCE;
        }
        case 7: {
            ((ChatViewModel2) this.receiver).requestPhoto();
            return UnitValue.INSTANCE;
        }
        case 8: {
            ChatViewModel2 viewModel = (ChatViewModel2) this.receiver;
            // Delegates to launchAction with a new ChatTask; this branch keeps no job reference.
            viewModel.launchAction(new ChatTask(viewModel, null, 1));
            return UnitValue.INSTANCE;
        }
        case 9: {
            StateHolder state6 = ((ChatViewModel2) this.receiver).state;
            // Writes a copy of the current photo picker into the menu state.
            state6.updateState(null, MenuUiState.copy$default((MenuUiState) state6.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, PhotoPickerState.copy$default(((MenuUiState) state6.getValue()).photoPicker, false, false, false, null, null, null, null, null, 255), 268435455));
            return UnitValue.INSTANCE;
        }
        case 10: {
            StateHolder state7 = ((ChatViewModel2) this.receiver).state;
            // Opens a new catalog edit draft unless a save is running.
            if (!((MenuUiState) state7.getValue()).saving) {
                CatalogOptions options = ((MenuUiState) state7.getValue()).options;
                MenuUiState menuUiState = (MenuUiState) state7.getValue();
                // Kind defaults to the first listed kind's code, or "physical" when the list is
                // empty or that code is null; currency falls back to "RUB" the same way.
                CatalogOption kind = (CatalogOption) CollectionUtils.firstOrNull(options.kinds);
                String str = kind != null ? kind.code : null;
                if (str == null) {
                    str = "physical";
                }
                CatalogOption currency = (CatalogOption) CollectionUtils.firstOrNull(options.currencies);
                String str2 = currency != null ? currency.code : null;
                if (str2 == null) {
                    str2 = "RUB";
                }
                // The draft is built from the chosen currency and kind codes, and
                // ChatSettings.Photo is placed in the state next to it.
                state7.updateState(null, MenuUiState.copy$default(menuUiState, null, null, null, null, null, null, false, ChatSettings.Photo, new CatalogEditDraft(str2, 134192895, str), null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 519829567));
            }
            return UnitValue.INSTANCE;
        }
        case 11: {
            StateHolder state8 = ((ChatViewModel2) this.receiver).state;
            // Writes a copy of the menu state without any guard.
            state8.updateState(null, MenuUiState.copy$default((MenuUiState) state8.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 536870399));
            return UnitValue.INSTANCE;
        }
        case 12: {
            ((SheetViewModel) this.receiver).dismiss();
            return UnitValue.INSTANCE;
        }
        case 13: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            StateHolder state9 = viewModel.state;
            VenueInfo venue = ((OrdersUiState) state9.getValue()).venue;
            VenueSettings settings;
            // Checkout starts directly unless the venue's settings say in-store only; a missing
            // venue or missing settings count as not in-store only.
            if (venue == null || (settings = venue.settings) == null || !settings.inStoreOnly) {
                viewModel.startCheckout();
            } else {
                // For in-store-only venues the service type is set to "in_store" with the view
                // model's in-store details, and the customer picker then opens instead of
                // checkout.
                state9.updateState(null, OrdersUiState.copy$default((OrdersUiState) state9.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, "in_store", viewModel.inStoreDetails(), null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -201326593, 16777215));
                viewModel.openCustomerPicker();
            }
            return UnitValue.INSTANCE;
        }
        case 14: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Cancels every pending checkout job it holds (the lookup job, submit, sync and both
            // address jobs), each only when non-null, before writing the cleared state with
            // EmptyItems.
            JobCancellable lookupJob = (CoroutineJob) viewModel.lookupHelper.fourth;
            if (lookupJob != null) {
                lookupJob.cancel(null);
            }
            JobCancellable submitJob = viewModel.submitJob;
            if (submitJob != null) {
                submitJob.cancel(null);
            }
            JobCancellable syncJob = viewModel.syncJob;
            if (syncJob != null) {
                syncJob.cancel(null);
            }
            JobPair addressJobs = viewModel.addressJobs;
            JobCancellable firstJob = addressJobs.first;
            if (firstJob != null) {
                firstJob.cancel(null);
            }
            JobCancellable secondJob = addressJobs.second;
            if (secondJob != null) {
                secondJob.cancel(null);
            }
            StateHolder state10 = viewModel.state;
            state10.updateState(null, OrdersUiState.copy$default((OrdersUiState) state10.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, EmptyItems.INSTANCE, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1077936137, 15598991));
            return UnitValue.INSTANCE;
        }
        case 15: {
            StateHolder state11 = ((CheckoutViewModel) this.receiver).state;
            OrdersUiState uiState = (OrdersUiState) state11.getValue();
            // Flips expanded relative to the value read just above.
            state11.updateState(null, OrdersUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, !uiState.expanded, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -2097153, 15728639));
            return UnitValue.INSTANCE;
        }
        case 16: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            StateHolder state12 = viewModel.state;
            OrdersUiState uiState = (OrdersUiState) state12.getValue();
            // Any earlier submit job is cancelled before validation, even when validation then
            // fails.
            JobCancellable submitJob = viewModel.submitJob;
            if (submitJob != null) {
                submitJob.cancel(null);
            }
            Set supportedTypes = DeliveryUtils.supportedTypes;
            String serviceType = uiState.serviceType;
            Customer customer = uiState.customer;
            String addressId = uiState.addressId;
            // Only "delivery" is validated: with no customer and no customer draft the error is
            // delivery_requires_customer; with a customer but no addressId it is
            // delivery_requires_address; any other service type passes.
            ErrorMessage error = serviceType.equals("delivery") ? customer == null && uiState.customerDraft == null ? new ErrorMessage(validation, "delivery_requires_customer", 4) : addressId == null ? new ErrorMessage(validation, "delivery_requires_address", 4) : null : null;
            if (error != null) {
                // The error is written into the state and no order task is started.
                state12.updateState(null, OrdersUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, error, null, null, null, -1, 15728639));
            } else {
                // Non-delivery orders never carry an address id.
                String deliveryAddressId = serviceType.equals("delivery") ? addressId : null;
                if (serviceType.equals("delivery") && addressId != null) {
                    // Linear search for the address whose id equals addressId; with no match,
                    // address stays null while deliveryAddressId keeps the id, so "x" missing from
                    // the list still sends "x".
                    Iterator iterator = uiState.addresses.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Equality.areEqual(((AddressDraft) match).id, addressId));
                    AddressDraft addressDraft = (AddressDraft) match;
                    if (addressDraft != null) {
                        address = DeliveryUtils.toAddress(addressDraft);
                    }
                }
                FeedbackState event = FeedbackState.OrderCreated;
                // With a chosen customer the OrderUpdateTask path runs, and the typed name,
                // contact, phone and comment fields are not read.
                if (customer != null) {
                    viewModel.trackAndRun(event, new OrderUpdateTask(viewModel, customer, uiState, deliveryAddressId, address, null));
                } else {
                    String rawName = uiState.customerName;
                    String name = rawName != null ? StringUtils.trim(rawName).toString() : null;
                    if (name == null) {
                        name = "";
                    }
                    // A blank trimmed name falls back to the trimmed customer query; for example
                    // customerName "  " trims to "", so customerQuery is used.
                    String customerText = StringUtils.isBlank(name) ? StringUtils.trim(uiState.customerQuery).toString() : name;
                    // With neither a name nor a query there is nobody to create the order for, so
                    // the picker opens instead.
                    if (StringUtils.isBlank(customerText)) {
                        viewModel.openCustomerPicker();
                    } else {
                        // Only contact mode ordinal 2 reads the contact text; ordinals 0 and 1
                        // send no contact.
                        int ordinal = uiState.contactMode.ordinal();
                        String contact;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                // No other contact modes exist; this throws.
                                Unreachable.fail();
                                return null;
                            }
                            String contactText = StringUtils.trim(uiState.contactText).toString();
                            contact = StringUtils.isBlank(contactText) ? null : contactText;
                        } else {
                            contact = null;
                        }
                        // Phone and comment are trimmed, and a blank result is sent as null rather
                        // than an empty string.
                        String phone = StringUtils.trim(uiState.phoneText).toString();
                        if (StringUtils.isBlank(phone)) {
                            phone = null;
                        }
                        String commentText = StringUtils.trim(uiState.commentText).toString();
                        String comment = StringUtils.isBlank(commentText) ? null : commentText;
                        // The new customer's text goes with the order details into
                        // CreateOrderTask, tracked under OrderCreated.
                        viewModel.trackAndRun(event, new CreateOrderTask(viewModel, customerText, contact, phone, comment, uiState, deliveryAddressId, address, null));
                    }
                }
            }
            return UnitValue.INSTANCE;
        }
        case 17: {
            ((CheckoutViewModel) this.receiver).openCustomerPicker();
            return UnitValue.INSTANCE;
        }
        case 18: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            StateHolder state13 = viewModel.state;
            // Works only when an order is selected.
            OrderSnapshot order = ((OrdersUiState) state13.getValue()).selectedOrder;
            if (order != null) {
                JobCancellable tableJob = viewModel.tableJob;
                // Cancels the previous table job so two table loads do not overlap.
                if (tableJob != null) {
                    tableJob.cancel(null);
                }
                // The table picker is set for the selected order's id before loading starts.
                state13.updateState(null, OrdersUiState.copy$default((OrdersUiState) state13.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, new TablePicker(order.id, 24), null, null, null, null, null, -1, 16515071));
                // The launched job is kept in tableJob, where step 20 and the next run of this
                // step cancel it.
                viewModel.tableJob = CoroutineLauncher.launch(ByteReader.scopeOf(viewModel), null, null, new OrderCoroutine(viewModel, order, null, 9), 3);
            }
            return UnitValue.INSTANCE;
        }
        case 19: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Releases the table of the selected order; with no selection nothing runs.
            OrderSnapshot order = ((OrdersUiState) viewModel.state.getValue()).selectedOrder;
            if (order != null) {
                OrderActionTask task = new OrderActionTask(viewModel, order, null, 2);
                viewModel.trackAndRun(FeedbackState.TableReleased, task);
            }
            return UnitValue.INSTANCE;
        }
        case 20: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Closes the table picker: the pending table load is cancelled, then the picker state
            // is replaced with one holding no order id.
            JobCancellable tableJob = viewModel.tableJob;
            if (tableJob != null) {
                tableJob.cancel(null);
            }
            StateHolder state15 = viewModel.state;
            state15.updateState(null, OrdersUiState.copy$default((OrdersUiState) state15.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, new TablePicker(null, 31), null, null, null, null, null, -1, 16515071));
            return UnitValue.INSTANCE;
        }
        case 21: {
            // Changes the service type of the selected order; it reads orderServiceType,
            // orderAddressId and orderAddresses, not the new-order fields used by step 16.
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            StateHolder state16 = viewModel.state;
            OrdersUiState value = (OrdersUiState) state16.getValue();
            OrderSnapshot selected = value.selectedOrder;
            String serviceType = value.orderServiceType;
            String addressId = value.orderAddressId;
            if (selected != null) {
                Set supportedTypes = DeliveryUtils.supportedTypes;
                ErrorMessage error;
                if (serviceType.equals("delivery")) {
                    OrderSnapshot order = value.selectedOrder;
                    if (order == null) {
                        error = new ErrorMessage(validation, null, 6);
                    } else {
                        CustomerInfo info = order.customer;
                        String customerId = info != null ? info.id : null;
                        // The customer comes from the order itself; a missing customer or blank id
                        // gives delivery_requires_customer, checked before the address.
                        if (customerId == null || StringUtils.isBlank(customerId)) {
                            error = new ErrorMessage(validation, "delivery_requires_customer", 4);
                        } else if (addressId == null) {
                            error = new ErrorMessage(validation, "delivery_requires_address", 4);
                        } else {
                            error = null;
                        }
                    }
                } else {
                    error = null;
                }
                if (error != null) {
                    // A failed check is shown as an error in the state, and no update task starts.
                    state16.updateState(null, OrdersUiState.copy$default(value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, error, null, null, null, -1, 15728639));
                } else {
                    String deliveryAddressId = serviceType.equals("delivery") ? addressId : null;
                    if (serviceType.equals("delivery") && addressId != null) {
                        // Same address lookup as in step 16, over the order's own address list.
                        Iterator iterator = value.orderAddresses.iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Equality.areEqual(((AddressDraft) match).id, addressId));
                        AddressDraft addressDraft = (AddressDraft) match;
                        if (addressDraft != null) {
                            address = DeliveryUtils.toAddress(addressDraft);
                        }
                    }
                    OrderUpdateTask task = new OrderUpdateTask(viewModel, selected, serviceType, deliveryAddressId, address, null);
                    // Tracked under ServiceTypeUpdated.
                    viewModel.trackAndRun(FeedbackState.ServiceTypeUpdated, task);
                }
            }
            return UnitValue.INSTANCE;
        }
        case 22: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Checks out the selected order under OrderCheckedOut; with no selection nothing runs.
            OrderSnapshot order = ((OrdersUiState) viewModel.state.getValue()).selectedOrder;
            if (order != null) {
                OrderActionTask task = new OrderActionTask(viewModel, order, null, 0);
                viewModel.trackAndRun(FeedbackState.OrderCheckedOut, task);
            }
            return UnitValue.INSTANCE;
        }
        case 23: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Runs the selected order's action through runWithTracking, which takes no feedback
            // event, unlike steps 19 and 22.
            OrderSnapshot order = ((OrdersUiState) viewModel.state.getValue()).selectedOrder;
            if (order != null) {
                viewModel.runWithTracking(new OrderActionTask(viewModel, order, null, 1));
            }
            return UnitValue.INSTANCE;
        }
        case 24: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Starts a ChatDispatcher through runWithTracking without any state check.
            viewModel.runWithTracking(new ChatDispatcher(viewModel, null, 1));
            return UnitValue.INSTANCE;
        }
        case 25:
            return resetForm();
        case 26: {
            ((CheckoutViewModel) this.receiver).refresh();
            return UnitValue.INSTANCE;
        }
        case 27: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            // Sets the refreshing flag before loading, so the flag is already up while the orders
            // load.
            viewModel.setRefreshing(true);
            viewModel.loadOrders();
            return UnitValue.INSTANCE;
        }
        case 28:
            return attachCustomer();
        // Any step not listed above sets the settings state to SettingsState.INSTANCE and then, if
        // an action handler is set, reports the change with the view model's chatKey.
        default: {
            CheckoutViewModel viewModel = (CheckoutViewModel) this.receiver;
            StateHolder state17 = viewModel.state;
            OrdersUiState value2 = (OrdersUiState) state17.getValue();
            SettingsState settingsState = SettingsState.INSTANCE;
            state17.updateState(null, OrdersUiState.copy$default(value2, null, null, null, null, null, null, settingsState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -65, 16777215));
            ChatActionHandler2 actionHandler = viewModel.actionHandler;
            if (actionHandler != null) {
                actionHandler.onSettingsChanged(viewModel.chatKey, settingsState);
            }
            return UnitValue.INSTANCE;
        }
        }
    }
}
