/*
 * Routes one argument, chosen by label, to a state handler on the object held in k, and every path
 * returns c57.a. Labels 0–8 and 28 edit a ReceiptPrinterViewModel's ReceiptPrinterUiState, labels
 * 9–27 edit a CheckoutViewModel's OrdersUiState (label 20 works through its cartHelper
 * ChatStorage), and any other label edits a ChatSession. Most handlers read the current state,
 * build a copy with copy$default and write it back with j or setState. Some also call m(null) on a
 * job kept from the previous call, then start a new coroutine with ws1.m0 and store it for the
 * next call. Because label is fixed at construction, k must hold the matching owner type or the
 * cast throws ClassCastException.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One instance serves a single label, so the same argument type must reach b on every call for
 * that instance.
 */
public final class ActionSuspendLambda extends wm2 implements xl2 {
    /**
     * Chooses the branch of b: 0 to 28 pick a named case, and any other value, negatives included,
     * goes to the ChatSession default.
     */
    public final int label;

    /**
     * The first seven arguments go unchanged to the wm2 constructor and only i3 is kept here, so
     * the owner object read later as this.k comes from super.
     */
    public ActionSuspendLambda(int n, Object obj, Class cls, String str, String str2, int i, int i2, int i3) {
        super(n, obj, cls, str, str2, i, i2);
        this.label = i3;
    }

    /**
     * Runs in three steps. First it stores the raw text in the state held by chatStorage.first and
     * calls m(null) on the job left in chatStorage.fourth. Then it passes the text through lg6.y0,
     * and if fewer than two characters remain it writes f82.j into a result field and stops.
     * Otherwise it sets a flag to true and launches SearchCoroutine on chatStorage.second. For
     * example, "a" gives length 1 and no job, while "ab" launches one with "ab".
     */
    private final Object onSearchQueryChanged(Object obj) {
        String str = (String) obj;
        // getClass on a null reference throws NullPointerException, so a null query fails here
        // before any state is written.
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        checkoutViewModel.getClass();
        ChatStorage chatStorage = checkoutViewModel.cartHelper;
        chatStorage.getClass();
        ld6 mutableStateFlow = (ld6) chatStorage.first;
        // The raw, unprocessed text is stored first, so the field shows exactly what was typed
        // even when no search follows.
        mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, str, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1, 16777214));
        // The previous call's job is read from the untyped fourth slot, so it must be read before
        // the slot is overwritten further down.
        f33 jobCancellable = (yc6) chatStorage.fourth;
        if (jobCancellable != null) {
            jobCancellable.m(null);
        }
        String obj2 = lg6.y0(str).toString();
        // With a threshold of 2, one-character queries only clear the results and leave fourth
        // holding the job that was just given m(null).
        if (obj2.length() < 2) {
            mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, f82.j, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1, 16777209));
            return c57.a;
        }
        mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, true, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1, 16777211));
        // Storing the new job in fourth lets the next call reach it through the m(null) step at
        // the top.
        chatStorage.fourth = ws1.m0((rw0) chatStorage.second, null, null, new SearchCoroutine(chatStorage, obj2, null, 8), 3);
        return c57.a;
    }

    /**
     * Stores the argument as received, without the lg6.y0 pass used by setPhone, so surrounding
     * characters survive. This changes one OrdersUiState field in checkoutViewModel.state and
     * nothing else.
     */
    private final Object setNotes(Object obj) {
        String str = (String) obj;
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        checkoutViewModel.getClass();
        ld6 mutableStateFlow = checkoutViewModel.state;
        mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, str, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -16777217, 15728639));
        return c57.a;
    }

    /**
     * Same pattern as setNotes, but writes a different OrdersUiState field. The text is kept
     * exactly as passed.
     */
    private final Object setInstructions(Object obj) {
        String str = (String) obj;
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        checkoutViewModel.getClass();
        ld6 mutableStateFlow = checkoutViewModel.state;
        mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, str, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -33554433, 15728639));
        return c57.a;
    }

    /**
     * First normalizes the requested type through lg6.y0. Anything not listed in
     * DeliveryUtils.fulfillmentTypes becomes "in_store". "delivery" is only accepted when the
     * state already has a selectedCustomer or an addressRef. When it is accepted, a delivery
     * refresh is started for the customer id, or for the address id when that is missing.
     */
    private final Object setFulfillmentType(Object obj) {
        String str = (String) obj;
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        ld6 mutableStateFlow = checkoutViewModel.state;
        // An unknown value such as "pickup2" fails the contains check, is set to null and then
        // becomes "in_store". Unknown input is therefore never stored.
        String obj2 = lg6.y0(str).toString();
        if (!DeliveryUtils.fulfillmentTypes.contains(obj2)) {
            obj2 = null;
        }
        if (obj2 == null) {
            obj2 = "in_store";
        }
        OrdersUiState ordersUiState = (OrdersUiState) mutableStateFlow.getValue();
        // When delivery has neither a customer nor an address, the type written is "in_store",
        // f82.j is written too, and a Validation ErrorMessage with key
        // "delivery_requires_customer" is set. The refresh below is skipped.
        if (obj2.equals("delivery") && ordersUiState.selectedCustomer == null && ordersUiState.addressRef == null) {
            mutableStateFlow.j(null, OrdersUiState.copy$default(ordersUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, "in_store", null, f82.j, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, new ErrorMessage(ErrorCategory.Validation, "delivery_requires_customer", 4), null, null, null, -872415233, 15728639));
        } else {
            // The deliveryPhone already in state carries over only when the type is "delivery".
            // Any other type writes null into that field.
            mutableStateFlow.j(null, OrdersUiState.copy$default(ordersUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, obj2, null, null, obj2.equals("delivery") ? ordersUiState.deliveryPhone : null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -603979777, 15728639));
            if (obj2.equals("delivery")) {
                // The state is read again after the write, so the ids below come from the state
                // just published, not from the earlier snapshot.
                OrdersUiState ordersUiState2 = (OrdersUiState) mutableStateFlow.getValue();
                CustomerSummary customerSummary = ordersUiState2.selectedCustomer;
                String str2;
                // A customer whose id is null counts as missing. For example, customer id null
                // plus address id "a7" calls refresh("a7"). With neither id, no refresh runs.
                if (customerSummary == null || (str2 = customerSummary.id) == null) {
                    AddressRef addressRef = ordersUiState2.addressRef;
                    str2 = addressRef != null ? addressRef.id : null;
                    if (str2 == null) {
                        return c57.a;
                    }
                }
                checkoutViewModel.deliveryUpdater.refresh(str2);
                return c57.a;
            }
        }
        return c57.a;
    }

    /**
     * Resolves a reference code. An entry for which lg6.d0 is true falls back to getPaymentType().
     * The known codes are the tagItems codes that are non-null and pass through lg6.y0 with lg6.d0
     * false. If the known set is empty, any value is accepted.
     */
    private final Object setReference(Object obj) {
        String str = (String) obj;
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        ld6 mutableStateFlow = checkoutViewModel.state;
        String obj2 = lg6.y0(str).toString();
        // This fallback runs before the membership test, so a blank entry is checked in the form
        // getPaymentType() returns.
        if (lg6.d0(obj2)) {
            obj2 = checkoutViewModel.getPaymentType();
        }
        // The codes come from the state as it was read here. A concurrent change to tagItems after
        // this read is not taken into account.
        Iterable<TagItem> iterable = ((OrdersUiState) mutableStateFlow.getValue()).tagItems;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str2 = ((TagItem) it.next()).code;
            if (str2 != null) {
                String obj3 = lg6.y0(str2).toString();
                if (obj3 == null || lg6.d0(obj3)) {
                    obj3 = null;
                }
                if (obj3 != null) {
                    arrayList.add(obj3);
                }
            }
        }
        // For example, codes {"cash", "card"} with input "voucher" store getPaymentType(), and
        // input "card" is stored as is.
        Set set = fx0.j1(arrayList);
        // Fall back to the default when the value is not among the known codes
        if (set.isEmpty() || set.contains(obj2)) {
            str = obj2;
        } else {
            str = checkoutViewModel.getPaymentType();
        }
        mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, str, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -134217729, 15728639));
        return c57.a;
    }

    /**
     * Stores the lg6.y0 form of the phone, or null when lg6.d0 is true for it. A blank input
     * therefore clears the field instead of storing whitespace.
     */
    private final Object setPhone(Object obj) {
        String str = (String) obj;
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        ld6 mutableStateFlow = checkoutViewModel.state;
        OrdersUiState ordersUiState = (OrdersUiState) mutableStateFlow.getValue();
        String obj2 = lg6.y0(str).toString();
        mutableStateFlow.j(null, OrdersUiState.copy$default(ordersUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, lg6.d0(obj2) ? null : obj2, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -536870913, 15728639));
        return c57.a;
    }

    /**
     * Sets the order's fulfillment type, normalized like in setFulfillmentType, where unknown
     * values become "in_store". Unlike that method, delivery depends on selectedOrder.customer.id,
     * not on selectedCustomer or addressRef. Delivery options are loaded only when the order has a
     * usable customer id and orderDeliveryOptions is empty.
     */
    private final Object setDeliveryAddress(Object obj) {
        String str = (String) obj;
        str.getClass();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.k;
        checkoutViewModel.getClass();
        ld6 mutableStateFlow = checkoutViewModel.state;
        String str2 = null;
        String obj2 = lg6.y0(str).toString();
        String obj3 = DeliveryUtils.fulfillmentTypes.contains(obj2) ? obj2 : null;
        if (obj3 == null) {
            obj3 = "in_store";
        }
        // This snapshot is used for every check below, including the ones after the write, so
        // selectedOrder and orderDeliveryOptions are read as they were before this call.
        OrdersUiState ordersUiState = (OrdersUiState) mutableStateFlow.getValue();
        if (obj3.equals("delivery")) {
            OrderSnapshot orderSnapshot = ordersUiState.selectedOrder;
            String str3 = null;
            if (orderSnapshot != null) {
                CustomerRef customerRef = orderSnapshot.customer;
                str3 = customerRef != null ? customerRef.id : null;
            }
            // Delivery needs an order with a customer attached
            if (str3 == null || lg6.d0(str3)) {
                // The rejected case writes "in_store" and the Validation error
                // "delivery_requires_customer", then returns without any refresh.
                mutableStateFlow.j(null, OrdersUiState.copy$default(ordersUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, "in_store", null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, new ErrorMessage(ErrorCategory.Validation, "delivery_requires_customer", 4), null, null, null, -1, 15728599));
                return c57.a;
            }
        }
        // orderDeliveryPhone carries over only for delivery. Every other type writes null into
        // that field.
        mutableStateFlow.j(null, OrdersUiState.copy$default(ordersUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, obj3, null, obj3.equals("delivery") ? ordersUiState.orderDeliveryPhone : null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1, 15728599));
        if (obj3.equals("delivery")) {
            OrderSnapshot orderSnapshot2 = ordersUiState.selectedOrder;
            if (orderSnapshot2 != null) {
                CustomerRef customerRef2 = orderSnapshot2.customer;
                String str4 = customerRef2 != null ? customerRef2.id : null;
                // The customer id goes through lg6.y0 again here, so an id for which lg6.d0 is
                // true ends up null and no refresh happens.
                String str5 = str4 != null ? lg6.y0(str4).toString() : null;
                if (str5 != null && lg6.d0(str5)) {
                    str5 = null;
                }
                // Options that are already loaded are not reloaded. The address id passed is null
                // when the order has no address.
                if (str5 != null && ordersUiState.orderDeliveryOptions.isEmpty()) {
                    DeliveryUpdater deliveryUpdater = checkoutViewModel.deliveryUpdater;
                    ContactAddress contactAddress = orderSnapshot2.address;
                    if (contactAddress != null) {
                        str2 = contactAddress.id;
                    }
                    // For example, customer "c1" with address "ad3" calls refreshForOrder("c1",
                    // "ad3").
                    deliveryUpdater.refreshForOrder(str5, str2);
                    return c57.a;
                }
            }
        }
        return c57.a;
    }

    /**
     * Adds a copy of the record stamped with System.currentTimeMillis() to the current items via
     * fx0.T0. Records are then deduplicated by id, kept in fx0.a1 with ComparatorBase(9), and
     * written with setState. If a record with the same id already comes earlier in the list, that
     * one wins and the new copy is dropped. refreshStatus then receives the original, unstamped
     * record.
     */
    private final Object addItem(Object obj) {
        ItemRecord itemRecord = (ItemRecord) obj;
        itemRecord.getClass();
        ReceiptPrinterViewModel receiptPrinterViewModel = (ReceiptPrinterViewModel) this.k;
        receiptPrinterViewModel.getClass();
        ReceiptPrinterUiState receiptPrinterUiState = (ReceiptPrinterUiState) receiptPrinterViewModel.state.getValue();
        ArrayList withNew = fx0.T0(receiptPrinterUiState.items, ItemRecord.copy$default(itemRecord, System.currentTimeMillis(), null, 3071));
        // Keep only the first record for each id
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = withNew.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for an id it has already seen, so later duplicates are
            // skipped and an earlier entry keeps its position.
            if (hashSet.add(((ItemRecord) next).id)) {
                arrayList.add(next);
            }
        }
        receiptPrinterViewModel.setState(ReceiptPrinterUiState.copy$default(receiptPrinterUiState, fx0.a1(arrayList, new ComparatorBase(9)), null, null, null, false, null, null, null, null, null, false, false, null, null, null, 32766));
        receiptPrinterViewModel.refreshStatus(itemRecord);
        return c57.a;
    }

    /**
     * Reads label and k once and picks a case. The shared locals are defaults for some branches:
     * str is the type used when delivery must be left (cases 12 and 17), z is the match flag for
     * case 0, and i2 is the TrackedAction tag for case 16.
     */
    @Override
    public final Object b(Object item) {
        int i = this.label;
        String str = "in_store";
        boolean z = false;
        int i2 = 1;
        c57 unit = c57.a;
        Object obj = this.k;
        switch (i) {
            // Replaces the stored record that has the same id, using s13.m to compare ids. If no
            // such record exists, the state is left unchanged, so this case never inserts. Use
            // label 28 to add records.
            case 0:
                ItemRecord item2 = (ItemRecord) item;
                item2.getClass();
                ReceiptPrinterViewModel receiptPrinterViewModel = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel.getClass();
                String str2 = item2.id;
                ReceiptPrinterUiState receiptPrinterUiState = (ReceiptPrinterUiState) receiptPrinterViewModel.state.getValue();
                List list = receiptPrinterUiState.items;
                // A null or empty items list leaves z false, so nothing is written.
                if (list != null && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (s13.m(((ItemRecord) it.next()).id, str2)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    Iterable iterable = receiptPrinterUiState.items;
                    ArrayList arrayList = new ArrayList(gx0.w0(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        ItemRecord itemRecord = (ItemRecord) it2.next();
                        if (s13.m(itemRecord.id, str2)) {
                            itemRecord = item2;
                        }
                        arrayList.add(itemRecord);
                    }
                    // The rebuilt list goes through fx0.a1 with ComparatorBase(10), unlike the
                    // ComparatorBase(9) used when adding.
                    receiptPrinterViewModel.setState(ReceiptPrinterUiState.copy$default(receiptPrinterUiState, fx0.a1(arrayList, new ComparatorBase(10)), null, null, null, false, null, null, null, null, null, false, false, null, null, null, 32766));
                }
                return unit;
            // Removes every record whose id matches. Each tag whose itemId matches is rebuilt
            // through NamedTag.copy$default with mask 1015, the same call case 3 makes on tags
            // that lose their item. itemStates is passed through hl3.B0 together with the id.
            case 1:
                ItemRecord item3 = (ItemRecord) item;
                item3.getClass();
                ReceiptPrinterViewModel receiptPrinterViewModel2 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel2.getClass();
                String str3 = item3.id;
                ReceiptPrinterUiState receiptPrinterUiState2 = (ReceiptPrinterUiState) receiptPrinterViewModel2.state.getValue();
                Iterable iterable2 = receiptPrinterUiState2.items;
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (!s13.m(((ItemRecord) next2).id, str3)) {
                        arrayList2.add(next2);
                    }
                }
                Iterable iterable3 = receiptPrinterUiState2.tags;
                ArrayList arrayList3 = new ArrayList(gx0.w0(iterable3, 10));
                Iterator it4 = iterable3.iterator();
                while (it4.hasNext()) {
                    NamedTag namedTag = (NamedTag) it4.next();
                    if (s13.m(namedTag.itemId, str3)) {
                        namedTag = NamedTag.copy$default(namedTag, null, null, null, false, false, false, false, false, false, 1015);
                    }
                    arrayList3.add(namedTag);
                }
                receiptPrinterViewModel2.setState(ReceiptPrinterUiState.copy$default(receiptPrinterUiState2, arrayList2, null, arrayList3, hl3.B0(str3, receiptPrinterUiState2.itemStates), false, null, null, null, null, null, false, false, null, null, null, 32754));
                return unit;
            // Sends the "open_drawer" command for this record. The follow-up key
            // "cash_drawer_open_sent" and a ChatSuspendLambda with tag 12 go to runCommand with
            // it.
            case 2:
                ItemRecord item4 = (ItemRecord) item;
                item4.getClass();
                ReceiptPrinterViewModel receiptPrinterViewModel3 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel3.getClass();
                receiptPrinterViewModel3.runCommand(item4, "open_drawer", "cash_drawer_open_sent", new ChatSuspendLambda(receiptPrinterViewModel3, item4, null, 12));
                return unit;
            // Inserts or updates a tag. If lg6.d0 is true for the name, it becomes "Printer
            // destination". An itemId is kept only when non-null and lg6.d0 is false for it. A tag
            // with the same id is replaced where it stands, and otherwise the copy is added with
            // fx0.T0.
            case 3:
                NamedTag namedTag2 = (NamedTag) item;
                namedTag2.getClass();
                ReceiptPrinterViewModel receiptPrinterViewModel4 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel4.getClass();
                ReceiptPrinterUiState receiptPrinterUiState3 = (ReceiptPrinterUiState) receiptPrinterViewModel4.state.getValue();
                String obj2 = lg6.y0(namedTag2.name).toString();
                String itemId = namedTag2.itemId;
                NamedTag copy$default = NamedTag.copy$default(namedTag2, lg6.d0(obj2) ? "Printer destination" : obj2, null, itemId != null && !lg6.d0(itemId) ? itemId : null, false, false, false, false, false, false, 1013);
                String str4 = copy$default.id;
                List<NamedTag> list2 = receiptPrinterUiState3.tags;
                ArrayList arrayList;
                // An empty list cannot hold a match, so it goes straight to fx0.T0 without the
                // search.
                if (list2.isEmpty()) {
                    arrayList = fx0.T0(list2, copy$default);
                } else {
                    Iterator it5 = list2.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            arrayList = fx0.T0(list2, copy$default);
                            break;
                        } else if (s13.m(((NamedTag) it5.next()).id, str4)) {
                            arrayList = new ArrayList(gx0.w0(list2, 10));
                            for (NamedTag namedTag3 : list2) {
                                if (s13.m(namedTag3.id, str4)) {
                                    namedTag3 = copy$default;
                                }
                                arrayList.add(namedTag3);
                            }
                            break;
                        }
                    }
                }
                String str5 = copy$default.itemId;
                if (str5 != null) {
                    // An item can be linked to only one tag
                    ArrayList arrayList4 = new ArrayList(gx0.w0(arrayList, 10));
                    Iterator it6 = arrayList.iterator();
                    while (it6.hasNext()) {
                        NamedTag namedTag4 = (NamedTag) it6.next();
                        // For example, tags A linked to item x and B with no item, saved as B with
                        // item x: B gets x, and A is rebuilt with the mask-1015 copy.
                        if (s13.m(namedTag4.id, str4)) {
                            namedTag4 = NamedTag.copy$default(namedTag4, null, null, str5, false, false, false, false, false, false, 1015);
                        } else if (s13.m(namedTag4.itemId, str5)) {
                            namedTag4 = NamedTag.copy$default(namedTag4, null, null, null, false, false, false, false, false, false, 1015);
                        }
                        arrayList4.add(namedTag4);
                    }
                    arrayList = arrayList4;
                }
                // The final list goes through PrinterDestinations.normalize with g82.j before it
                // is stored.
                receiptPrinterViewModel4.setState(ReceiptPrinterUiState.copy$default(receiptPrinterUiState3, null, null, PrinterDestinations.normalize(arrayList, g82.j), null, false, null, null, null, null, null, false, false, null, null, null, 32763));
                return unit;
            // Deletes a destination by id together with every route and rule whose destinationId
            // matches. A request with an id that no tag has still filters routes and rules by that
            // id.
            case 4:
                String str6 = (String) item;
                str6.getClass();
                ReceiptPrinterViewModel receiptPrinterViewModel5 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel5.getClass();
                // The ids of all BuiltInDestination.ENTRIES are collected on each call, so a newly
                // added built-in entry is protected without other changes.
                u0 u0Var = BuiltInDestination.ENTRIES;
                ArrayList arrayList5 = new ArrayList(gx0.w0(u0Var, 10));
                Iterator it7 = u0Var.iterator();
                while (it7.hasNext()) {
                    arrayList5.add(((BuiltInDestination) it7.next()).id);
                }
                // Built-in destinations cannot be removed
                if (fx0.j1(arrayList5).contains(str6)) {
                    return unit;
                }
                ReceiptPrinterUiState receiptPrinterUiState4 = (ReceiptPrinterUiState) receiptPrinterViewModel5.state.getValue();
                Iterable iterable4 = receiptPrinterUiState4.tags;
                ArrayList arrayList6 = new ArrayList();
                Iterator it8 = iterable4.iterator();
                while (it8.hasNext()) {
                    Object next3 = it8.next();
                    if (!s13.m(((NamedTag) next3).id, str6)) {
                        arrayList6.add(next3);
                    }
                }
                Iterable iterable5 = receiptPrinterUiState4.routes;
                ArrayList arrayList7 = new ArrayList();
                Iterator it9 = iterable5.iterator();
                while (it9.hasNext()) {
                    Object next4 = it9.next();
                    if (!s13.m(((PrintRoute) next4).destinationId, str6)) {
                        arrayList7.add(next4);
                    }
                }
                Iterable iterable6 = receiptPrinterUiState4.rules;
                ArrayList arrayList8 = new ArrayList();
                Iterator it10 = iterable6.iterator();
                while (it10.hasNext()) {
                    Object next5 = it10.next();
                    if (!s13.m(((PrintRule) next5).destinationId, str6)) {
                        arrayList8.add(next5);
                    }
                }
                // Tags, routes and rules are written in one setState, so no state is ever
                // published with a route pointing at a removed tag.
                receiptPrinterViewModel5.setState(ReceiptPrinterUiState.copy$default(receiptPrinterUiState4, null, null, arrayList6, null, false, null, null, null, arrayList7, arrayList8, false, false, null, null, null, 31995));
                return unit;
            // Only passes the record to refreshStatus. No state is copied here.
            case 5:
                ItemRecord item5 = (ItemRecord) item;
                item5.getClass();
                ((ReceiptPrinterViewModel) obj).refreshStatus(item5);
                return unit;
            // Stores the Boolean in one state field. It is unboxed first, so a null argument
            // throws NullPointerException.
            case 6:
                boolean booleanValue = ((Boolean) item).booleanValue();
                ReceiptPrinterViewModel receiptPrinterViewModel6 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel6.setState(ReceiptPrinterUiState.copy$default((ReceiptPrinterUiState) receiptPrinterViewModel6.state.getValue(), null, null, null, null, false, null, null, null, null, null, booleanValue, false, null, null, null, 31743));
                return unit;
            // Same as case 6, but for the next Boolean field of ReceiptPrinterUiState.
            case 7:
                boolean booleanValue2 = ((Boolean) item).booleanValue();
                ReceiptPrinterViewModel receiptPrinterViewModel7 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel7.setState(ReceiptPrinterUiState.copy$default((ReceiptPrinterUiState) receiptPrinterViewModel7.state.getValue(), null, null, null, null, false, null, null, null, null, null, false, booleanValue2, null, null, null, 30719));
                return unit;
            // Replaces the scan state with the given ScanState and changes nothing else.
            case 8:
                ScanState scanState = (ScanState) item;
                scanState.getClass();
                ReceiptPrinterViewModel receiptPrinterViewModel8 = (ReceiptPrinterViewModel) obj;
                receiptPrinterViewModel8.getClass();
                receiptPrinterViewModel8.setState(ReceiptPrinterUiState.copy$default((ReceiptPrinterUiState) receiptPrinterViewModel8.state.getValue(), null, null, null, null, false, null, null, null, null, null, false, false, scanState, null, null, 28671));
                return unit;
            // Acts only when the query differs from searchQuery. Then it writes the query, calls
            // m(null) on promoJob and launches PromoCoroutine on sl3.F(checkoutViewModel), keeping
            // the new job in promoJob. Sending the same text again starts no job.
            case 9:
                String str7 = (String) item;
                str7.getClass();
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) obj;
                checkoutViewModel.getClass();
                ld6 mutableStateFlow = checkoutViewModel.state;
                if (!str7.equals(((OrdersUiState) mutableStateFlow.getValue()).searchQuery)) {
                    mutableStateFlow.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow.getValue(), str7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -2, 16777215));
                    f33 jobCancellable = checkoutViewModel.promoJob;
                    if (jobCancellable != null) {
                        jobCancellable.m(null);
                    }
                    checkoutViewModel.promoJob = ws1.m0(sl3.F(checkoutViewModel), null, null, new PromoCoroutine(checkoutViewModel, null, 0), 3);
                }
                return unit;
            // Any search type other than "phone" is stored as "order". When the type changes,
            // m(null) is called on promoJob before the write, and requestPhoneSearch(true) runs
            // after it.
            case 10:
                String str8 = (String) item;
                str8.getClass();
                CheckoutViewModel checkoutViewModel2 = (CheckoutViewModel) obj;
                ld6 mutableStateFlow2 = checkoutViewModel2.state;
                if (!str8.equals("phone")) {
                    str8 = "order";
                }
                if (!str8.equals(((OrdersUiState) mutableStateFlow2.getValue()).searchType)) {
                    f33 jobCancellable2 = checkoutViewModel2.promoJob;
                    if (jobCancellable2 != null) {
                        jobCancellable2.m(null);
                    }
                    mutableStateFlow2.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow2.getValue(), null, str8, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -3, 16777215));
                    checkoutViewModel2.requestPhoneSearch(true);
                }
                return unit;
            // Stores the lg6.y0 form, or null when lg6.d0 is true for it.
            case 11:
                String str9 = (String) item;
                str9.getClass();
                CheckoutViewModel checkoutViewModel3 = (CheckoutViewModel) obj;
                checkoutViewModel3.getClass();
                ld6 mutableStateFlow3 = checkoutViewModel3.state;
                OrdersUiState ordersUiState = (OrdersUiState) mutableStateFlow3.getValue();
                String obj3 = lg6.y0(str9).toString();
                mutableStateFlow3.j(null, OrdersUiState.copy$default(ordersUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, lg6.d0(obj3) ? null : obj3, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1, 15728607));
                return unit;
            // Stores the raw text. If the type is "delivery" it becomes "in_store", otherwise the
            // current type is kept, and f82.j is written too. Then it calls m(null) on
            // validationJob. If the processed text is shorter than two characters, another field
            // is set to f82.j. Otherwise a flag is set to true and ValidationCoroutine with tag 1
            // runs as the new validationJob.
            case 12:
                String str10 = (String) item;
                str10.getClass();
                CheckoutViewModel checkoutViewModel4 = (CheckoutViewModel) obj;
                checkoutViewModel4.getClass();
                ld6 mutableStateFlow4 = checkoutViewModel4.state;
                OrdersUiState ordersUiState2 = (OrdersUiState) mutableStateFlow4.getValue();
                // str was set to "in_store" at the top of b, so only a non-delivery type replaces
                // it.
                if (!ordersUiState2.fulfillmentType.equals("delivery")) {
                    str = ordersUiState2.fulfillmentType;
                }
                mutableStateFlow4.j(null, OrdersUiState.copy$default(ordersUiState2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str10, null, false, false, null, null, null, str, null, f82.j, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -873201665, 15728639));
                f33 jobCancellable3 = checkoutViewModel4.validationJob;
                if (jobCancellable3 != null) {
                    jobCancellable3.m(null);
                }
                String obj4 = lg6.y0(str10).toString();
                // For example, "7" has length 1 and only clears results, while "71" starts
                // validation with "71".
                if (obj4.length() < 2) {
                    mutableStateFlow4.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow4.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, f82.j, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -5242881, 16777215));
                } else {
                    mutableStateFlow4.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow4.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -4194305, 16777215));
                    checkoutViewModel4.validationJob = ws1.m0(sl3.F(checkoutViewModel4), null, null, new ValidationCoroutine(checkoutViewModel4, obj4, null, 1), 3);
                }
                return unit;
            // Stores the value, then runs DeliveryUtils.clearCourier on the copy. The courier is
            // reset in the same write, not in a second one.
            case 13:
                String str11 = (String) item;
                str11.getClass();
                CheckoutViewModel checkoutViewModel5 = (CheckoutViewModel) obj;
                checkoutViewModel5.getClass();
                ld6 mutableStateFlow5 = checkoutViewModel5.state;
                mutableStateFlow5.j(null, DeliveryUtils.clearCourier(OrdersUiState.copy$default((OrdersUiState) mutableStateFlow5.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, str11, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -8193, 16777215)));
                return unit;
            // Same as case 13 for a neighboring field. There is no getClass check here, so a null
            // value reaches copy$default unchanged.
            case 14:
                String str12 = (String) item;
                ld6 mutableStateFlow6 = ((CheckoutViewModel) obj).state;
                mutableStateFlow6.j(null, DeliveryUtils.clearCourier(OrdersUiState.copy$default((OrdersUiState) mutableStateFlow6.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, str12, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -4097, 16777215)));
                return unit;
            // Looks up a catalog item by key. If it is found, addItem receives one more than the
            // quantity of its current CartOption, or 1 when there is none. For example, an option
            // with quantity 2 leads to addItem with 3. An unknown key does nothing.
            case 15:
                String str13 = (String) item;
                str13.getClass();
                CheckoutViewModel checkoutViewModel6 = (CheckoutViewModel) obj;
                checkoutViewModel6.getClass();
                CatalogItem findItemByKey = checkoutViewModel6.findItemByKey(str13);
                if (findItemByKey != null) {
                    CartOption findOptionFor = checkoutViewModel6.findOptionFor(findItemByKey);
                    checkoutViewModel6.addItem(findItemByKey, (findOptionFor != null ? findOptionFor.quantity : 0) + 1);
                }
                return unit;
            // Runs only when an order is selected. The removal goes through trackAndRun with
            // FeedbackState.ItemRemoved and a TrackedAction with tag 1, taken from i2.
            case 16:
                String str14 = (String) item;
                str14.getClass();
                CheckoutViewModel checkoutViewModel7 = (CheckoutViewModel) obj;
                checkoutViewModel7.getClass();
                OrderSnapshot orderSnapshot = ((OrdersUiState) checkoutViewModel7.state.getValue()).selectedOrder;
                if (orderSnapshot != null) {
                    checkoutViewModel7.trackAndRun(FeedbackState.ItemRemoved, new TrackedAction(checkoutViewModel7, orderSnapshot, str14, null, i2));
                }
                return unit;
            // Stores the raw phone with ValueType.Phone, leaves delivery for "in_store" as case 12
            // does, and calls m(null) on editJob. Digits are counted with Character.isDigit. For
            // example, "+1 555-12" has six digits, so the lookup is skipped and one field is
            // cleared. "+1 555-123" has seven and starts EditCoroutine with tag 2.
            case 17:
                String str15 = (String) item;
                str15.getClass();
                CheckoutViewModel checkoutViewModel8 = (CheckoutViewModel) obj;
                checkoutViewModel8.getClass();
                ld6 mutableStateFlow7 = checkoutViewModel8.state;
                OrdersUiState ordersUiState3 = (OrdersUiState) mutableStateFlow7.getValue();
                if (!ordersUiState3.fulfillmentType.equals("delivery")) {
                    str = ordersUiState3.fulfillmentType;
                }
                mutableStateFlow7.j(null, OrdersUiState.copy$default(ordersUiState3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str15, ValueType.Phone, null, null, null, null, null, false, false, null, null, null, str, null, f82.j, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -872923137, 15728639));
                f33 jobCancellable4 = checkoutViewModel8.editJob;
                if (jobCancellable4 != null) {
                    jobCancellable4.m(null);
                }
                String obj5 = lg6.y0(str15).toString();
                // Only look up numbers with at least seven digits
                int length = obj5.length();
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    if (Character.isDigit(obj5.charAt(i4))) {
                        i3++;
                    }
                }
                if (i3 < 7) {
                    mutableStateFlow7.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow7.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -1, 16776703));
                } else {
                    checkoutViewModel8.editJob = ws1.m0(sl3.F(checkoutViewModel8), null, null, new EditCoroutine(checkoutViewModel8, obj5, null, 2), 3);
                }
                return unit;
            // Needs a selected order, and lg6.d0 must be false for the processed value. Then
            // trackAndRun runs with FeedbackState.PaymentMethodUpdated and a TrackedAction with
            // tag 2.
            case 18:
                String str16 = (String) item;
                str16.getClass();
                CheckoutViewModel checkoutViewModel9 = (CheckoutViewModel) obj;
                checkoutViewModel9.getClass();
                OrderSnapshot orderSnapshot2 = ((OrdersUiState) checkoutViewModel9.state.getValue()).selectedOrder;
                if (orderSnapshot2 != null) {
                    String obj6 = lg6.y0(str16).toString();
                    if (!lg6.d0(obj6)) {
                        checkoutViewModel9.trackAndRun(FeedbackState.PaymentMethodUpdated, new TrackedAction(checkoutViewModel9, orderSnapshot2, obj6, null, 2));
                    }
                }
                return unit;
            // Stores the text exactly as received in one OrdersUiState field.
            case 19:
                String str17 = (String) item;
                str17.getClass();
                CheckoutViewModel checkoutViewModel10 = (CheckoutViewModel) obj;
                checkoutViewModel10.getClass();
                ld6 mutableStateFlow8 = checkoutViewModel10.state;
                mutableStateFlow8.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow8.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, str17, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -8388609, 15728639));
                return unit;
            case 20:
                return onSearchQueryChanged(item);
            // Same checks as case 18. clearPendingError runs before trackAndRun, so an earlier
            // error is gone before the CustomerAssigned action starts. The TrackedAction tag is 0.
            case 21:
                String str18 = (String) item;
                str18.getClass();
                CheckoutViewModel checkoutViewModel11 = (CheckoutViewModel) obj;
                checkoutViewModel11.getClass();
                OrderSnapshot orderSnapshot3 = ((OrdersUiState) checkoutViewModel11.state.getValue()).selectedOrder;
                if (orderSnapshot3 != null) {
                    String obj7 = lg6.y0(str18).toString();
                    if (!lg6.d0(obj7)) {
                        checkoutViewModel11.clearPendingError();
                        checkoutViewModel11.trackAndRun(FeedbackState.CustomerAssigned, new TrackedAction(checkoutViewModel11, orderSnapshot3, obj7, null, 0));
                    }
                }
                return unit;
            case 22:
                return setNotes(item);
            case 23:
                return setInstructions(item);
            case 24:
                return setFulfillmentType(item);
            case 25:
                return setReference(item);
            case 26:
                return setPhone(item);
            case 27:
                return setDeliveryAddress(item);
            case 28:
                return addItem(item);
            // For ChatSession, the text replaces one ScreenStateHolder field. Each time h returns
            // false, updated is rebuilt from a fresh getValue, so the copy is always based on the
            // value that was just read.
            default:
                String str19 = (String) item;
                str19.getClass();
                ChatSession chatSession = (ChatSession) obj;
                chatSession.getClass();
                ld6 mutableStateFlow9 = chatSession.state;
                // Retry until the compare-and-set succeeds
                Object value = mutableStateFlow9.getValue();
                Object updated = ScreenStateHolder.copy$default((ScreenStateHolder) value, false, null, null, false, null, null, str19, false, null, null, null, null, null, null, null, 260863);
                while (!mutableStateFlow9.h(value, updated)) {
                    value = mutableStateFlow9.getValue();
                    updated = ScreenStateHolder.copy$default((ScreenStateHolder) value, false, null, null, false, null, null, str19, false, null, null, null, null, null, null, null, 260863);
                }
                return unit;
        }
    }
}
