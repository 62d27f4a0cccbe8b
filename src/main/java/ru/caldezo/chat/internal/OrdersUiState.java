/*
 * Holds one screen state as 56 final fields, built whole by the constructor and never changed
 * afterwards. An update goes through copy or copy$default, which take each field either from an
 * existing state or from an argument according to two int bitmasks, and then build a new instance
 * from the result. Lists, sets and other objects pass by reference, so the old and new states
 * share them. equals, hashCode and toString each cover every field in declaration order. A field's
 * mask bit follows its parameter position, so adding, removing or moving a field means changing
 * the constructor, both copy methods and all three Object methods together.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Set;

/**
 * Final, so the instanceof test in equals admits only this exact class and no subclass can change
 * the equality rules.
 */
public final class OrdersUiState {
    /**
     * Must be non-null: equals calls searchQuery.equals on the receiver and hashCode starts from
     * searchQuery.hashCode(), so a null value throws NullPointerException in both. Kept or
     * replaced by lowMask bit value 1.
     */
    public final String searchQuery;
    /**
     * Must be non-null on the receiver, because equals calls searchField.equals; lowMask bit value
     * 2.
     */
    public final String searchField;
    /**
     * Raw List, so this class enforces no element type. The list object passed in is stored and
     * shared with every copy that keeps it (lowMask value 4).
     */
    public final List orders;
    /**
     * May be null: hashCode maps a null selectedOrder to 0 before the multiply by 31. lowMask
     * value 8.
     */
    public final OrderSnapshot selectedOrder;
    /**
     * statusOptions and paymentMethodOptions are raw lists, hashed through
     * DataClassSupport.hashObject and compared through NullSafeEquality.areEqual; lowMask values
     * 16 and 32.
     */
    public final List statusOptions;
    public final List paymentMethodOptions;
    /**
     * Must be non-null for hashCode, which calls hiddenFunnelStageKeys.hashCode() with no null
     * check; lowMask value 64.
     */
    public final Set hiddenFunnelStageKeys;
    /**
     * allCatalogItems and catalogItems are two separate lists held side by side; nothing in this
     * class keeps one a subset of the other or keeps them in step. lowMask values 128 and 256.
     */
    public final List allCatalogItems;
    public final List catalogItems;
    public final List catalogCategories;
    /**
     * Must be non-null: equals and hashCode both dereference catalogOptions directly. lowMask
     * value 1024.
     */
    public final CatalogOptions catalogOptions;
    /**
     * Raw list with lowMask value 2048; nothing here checks its ids against the catalog lists.
     */
    public final List popularCatalogItemIds;
    /**
     * May be null; hashCode counts a null selectedCategoryCode as 0. lowMask value 4096.
     */
    public final String selectedCategoryCode;
    /**
     * catalogQuery and createPhone must be non-null, since equals calls equals on each; lowMask
     * values 8192 and 16384.
     */
    public final String catalogQuery;
    public final String createPhone;
    /**
     * Compared with == in equals, so two states match here only when they hold the same
     * CustomerSource object. hashCode calls createStep.hashCode() unchecked, so null is not
     * allowed. lowMask value 32768.
     */
    public final CustomerSource createStep;
    /**
     * checkedCustomerPhone, duplicateCustomer and selectedCustomer may each be null, and then hash
     * as 0; lowMask values 65536, 131072 and 262144.
     */
    public final String checkedCustomerPhone;
    public final DuplicateCustomer duplicateCustomer;
    public final ChatHeader selectedCustomer;
    /**
     * Must be non-null for equals; lowMask value 524288.
     */
    public final String customerSearchQuery;
    /**
     * Raw list stored as passed; lowMask value 1048576.
     */
    public final List customerSearchResults;
    /**
     * isCustomerSearchVisible and isSearchingCustomers are independent flags, and nothing here
     * forbids any combination of them. lowMask values 2097152 and 4194304.
     */
    public final boolean isCustomerSearchVisible;
    public final boolean isSearchingCustomers;
    /**
     * These five create* strings must all be non-null, since equals calls equals on each of them.
     * They use lowMask values 8388608 through 134217728, doubling each time.
     */
    public final String createFirstName;
    public final String createLastName;
    public final String createMiddleName;
    public final String createShippingMethod;
    public final String createPaymentMethod;
    /**
     * createCustomerAddresses and selectedCustomerAddressId are stored apart, and nothing checks
     * that the id names an entry of the list. The id may be null and then hashes as 0.
     */
    public final List createCustomerAddresses;
    public final String selectedCustomerAddressId;
    /**
     * lowMask value 1073741824, which is bit 30, the highest positive bit of an int.
     */
    public final boolean isLoadingCustomerAddresses;
    /**
     * The 32nd field, mapped to the sign bit of lowMask (Integer.MIN_VALUE); every field after it
     * is controlled by highMask.
     */
    public final boolean isOrderCustomerPickerVisible;
    /**
     * First field on highMask, bit value 1; must be non-null because equals calls
     * orderCustomerPickerQuery.equals.
     */
    public final String orderCustomerPickerQuery;
    /**
     * Raw list; highMask value 2.
     */
    public final List orderCustomerPickerResults;
    /**
     * highMask value 4.
     */
    public final boolean isOrderCustomerPickerSearching;
    /**
     * Must be non-null for equals; highMask value 8.
     */
    public final String selectedOrderShippingMethod;
    /**
     * Raw list with highMask value 16. It is stored apart from createCustomerAddresses, and
     * nothing copies one into the other.
     */
    public final List orderCustomerAddresses;
    /**
     * May be null, and then hashes as 0; highMask value 32.
     */
    public final String selectedOrderAddressId;
    public final boolean isLoadingOrderAddresses;
    /**
     * isLoading, isCatalogLoading, isCheckingCustomerPhone and isMutating are separate flags with
     * highMask values 128, 256, 512 and 1024; any combination can be stored.
     */
    public final boolean isLoading;
    public final boolean isCatalogLoading;
    public final boolean isCheckingCustomerPhone;
    public final boolean isMutating;
    /**
     * May be null, and then hashes as 0; highMask value 2048.
     */
    public final OrderCustomerChatContext orderCustomerChatContext;
    /**
     * isOrderCustomerChatContextLoading and isOrderCustomerChatStarting are independent flags,
     * with highMask values 4096 and 8192.
     */
    public final boolean isOrderCustomerChatContextLoading;
    public final boolean isOrderCustomerChatStarting;
    /**
     * Nullable, and hashed as 0 when null; highMask value 16384.
     */
    public final ErrorMessage orderCustomerChatError;
    /**
     * Boxed Long, so null is allowed and hashes as 0, while a value hashes through Long.hashCode;
     * highMask value 32768.
     */
    public final Long pendingOpenConversationId;
    /**
     * showCreateSheet uses highMask value 65536, and businessContext, which may be null, uses
     * value 131072.
     */
    public final boolean showCreateSheet;
    public final BusinessContext businessContext;
    /**
     * Must be non-null: equals and hashCode call tablePicker's own methods directly. highMask
     * value 262144.
     */
    public final TablePicker tablePicker;
    /**
     * error and mutationError are both nullable and hash as 0 when null; highMask values 524288
     * and 1048576.
     */
    public final ErrorMessage error;
    public final ErrorMessage mutationError;
    /**
     * Compared by identity (==) in equals, while hashCode accepts null and maps it to 0; highMask
     * value 2097152.
     */
    public final FeedbackState feedback;
    /**
     * Nullable, and hashed as 0 when null; highMask value 4194304.
     */
    public final OrderPrintFeedback printFeedback;
    /**
     * The last field, at highMask value 8388608 (bit 23). It must be non-null because hashCode
     * adds printedKitchenOrderIds.hashCode() unchecked.
     */
    public final Set printedKitchenOrderIds;

    /**
     * Stores every argument exactly as passed, with no null checks, defaults or defensive copies.
     * The caller's lists and sets therefore become this state's own, and any later change to those
     * objects shows through it. Parameter order is field order, which copy$default relies on when
     * it rebuilds an instance.
     */
    public OrdersUiState(String searchQuery, String searchField, List orders, OrderSnapshot selectedOrder, List statusOptions, List paymentMethodOptions, Set hiddenFunnelStageKeys, List allCatalogItems, List catalogItems, List catalogCategories, CatalogOptions catalogOptions, List popularCatalogItemIds, String selectedCategoryCode, String catalogQuery, String createPhone, CustomerSource createStep, String checkedCustomerPhone, DuplicateCustomer duplicateCustomer, ChatHeader selectedCustomer, String customerSearchQuery, List customerSearchResults, boolean isCustomerSearchVisible, boolean isSearchingCustomers, String createFirstName, String createLastName, String createMiddleName, String createShippingMethod, String createPaymentMethod, List createCustomerAddresses, String selectedCustomerAddressId, boolean isLoadingCustomerAddresses, boolean isOrderCustomerPickerVisible, String orderCustomerPickerQuery, List orderCustomerPickerResults, boolean isOrderCustomerPickerSearching, String selectedOrderShippingMethod, List orderCustomerAddresses, String selectedOrderAddressId, boolean isLoadingOrderAddresses, boolean isLoading, boolean isCatalogLoading, boolean isCheckingCustomerPhone, boolean isMutating, OrderCustomerChatContext orderCustomerChatContext, boolean isOrderCustomerChatContextLoading, boolean isOrderCustomerChatStarting, ErrorMessage orderCustomerChatError, Long pendingOpenConversationId, boolean showCreateSheet, BusinessContext businessContext, TablePicker tablePicker, ErrorMessage error, ErrorMessage mutationError, FeedbackState feedback, OrderPrintFeedback printFeedback, Set printedKitchenOrderIds) {
        this.searchQuery = searchQuery;
        this.searchField = searchField;
        this.orders = orders;
        this.selectedOrder = selectedOrder;
        this.statusOptions = statusOptions;
        this.paymentMethodOptions = paymentMethodOptions;
        this.hiddenFunnelStageKeys = hiddenFunnelStageKeys;
        this.allCatalogItems = allCatalogItems;
        this.catalogItems = catalogItems;
        this.catalogCategories = catalogCategories;
        this.catalogOptions = catalogOptions;
        this.popularCatalogItemIds = popularCatalogItemIds;
        this.selectedCategoryCode = selectedCategoryCode;
        this.catalogQuery = catalogQuery;
        this.createPhone = createPhone;
        this.createStep = createStep;
        this.checkedCustomerPhone = checkedCustomerPhone;
        this.duplicateCustomer = duplicateCustomer;
        this.selectedCustomer = selectedCustomer;
        this.customerSearchQuery = customerSearchQuery;
        this.customerSearchResults = customerSearchResults;
        this.isCustomerSearchVisible = isCustomerSearchVisible;
        this.isSearchingCustomers = isSearchingCustomers;
        this.createFirstName = createFirstName;
        this.createLastName = createLastName;
        this.createMiddleName = createMiddleName;
        this.createShippingMethod = createShippingMethod;
        this.createPaymentMethod = createPaymentMethod;
        this.createCustomerAddresses = createCustomerAddresses;
        this.selectedCustomerAddressId = selectedCustomerAddressId;
        this.isLoadingCustomerAddresses = isLoadingCustomerAddresses;
        this.isOrderCustomerPickerVisible = isOrderCustomerPickerVisible;
        this.orderCustomerPickerQuery = orderCustomerPickerQuery;
        this.orderCustomerPickerResults = orderCustomerPickerResults;
        this.isOrderCustomerPickerSearching = isOrderCustomerPickerSearching;
        this.selectedOrderShippingMethod = selectedOrderShippingMethod;
        this.orderCustomerAddresses = orderCustomerAddresses;
        this.selectedOrderAddressId = selectedOrderAddressId;
        this.isLoadingOrderAddresses = isLoadingOrderAddresses;
        this.isLoading = isLoading;
        this.isCatalogLoading = isCatalogLoading;
        this.isCheckingCustomerPhone = isCheckingCustomerPhone;
        this.isMutating = isMutating;
        this.orderCustomerChatContext = orderCustomerChatContext;
        this.isOrderCustomerChatContextLoading = isOrderCustomerChatContextLoading;
        this.isOrderCustomerChatStarting = isOrderCustomerChatStarting;
        this.orderCustomerChatError = orderCustomerChatError;
        this.pendingOpenConversationId = pendingOpenConversationId;
        this.showCreateSheet = showCreateSheet;
        this.businessContext = businessContext;
        this.tablePicker = tablePicker;
        this.error = error;
        this.mutationError = mutationError;
        this.feedback = feedback;
        this.printFeedback = printFeedback;
        this.printedKitchenOrderIds = printedKitchenOrderIds;
    }

    // A set bit in lowMask / highMask keeps the value of ordersUiState instead of the given argument.
    public static OrdersUiState copy$default(OrdersUiState ordersUiState, String searchQuery, String searchField, List orders, OrderSnapshot selectedOrder, List statusOptions, List paymentMethodOptions, Set hiddenFunnelStageKeys, List allCatalogItems, List catalogItems, List catalogCategories, CatalogOptions catalogOptions, List popularCatalogItemIds, String selectedCategoryCode, String catalogQuery, String createPhone, CustomerSource createStep, String checkedCustomerPhone, DuplicateCustomer duplicateCustomer, ChatHeader selectedCustomer, String customerSearchQuery, List customerSearchResults, boolean isCustomerSearchVisible, boolean isSearchingCustomers, String createFirstName, String createLastName, String createMiddleName, String createShippingMethod, String createPaymentMethod, List createCustomerAddresses, String selectedCustomerAddressId, boolean isLoadingCustomerAddresses, boolean isOrderCustomerPickerVisible, String orderCustomerPickerQuery, List orderCustomerPickerResults, boolean isOrderCustomerPickerSearching, String selectedOrderShippingMethod, List orderCustomerAddresses, String selectedOrderAddressId, boolean isLoadingOrderAddresses, boolean isLoading, boolean isCatalogLoading, boolean isCheckingCustomerPhone, boolean isMutating, OrderCustomerChatContext orderCustomerChatContext, boolean isOrderCustomerChatContextLoading, boolean isOrderCustomerChatStarting, ErrorMessage orderCustomerChatError, Long pendingOpenConversationId, boolean showCreateSheet, BusinessContext businessContext, TablePicker tablePicker, ErrorMessage error, ErrorMessage mutationError, FeedbackState feedback, OrderPrintFeedback printFeedback, Set printedKitchenOrderIds, int lowMask, int highMask) {
        // Low bits follow parameter order, starting at bit value 1 for searchQuery and doubling
        // per field, and an argument whose bit is set is not used at all. Example: lowMask = 12 (4
        // | 8) with highMask = 0 keeps orders and selectedOrder from ordersUiState and takes the
        // other 54 fields from the arguments.
        String newSearchQuery = (lowMask & 1) != 0 ? ordersUiState.searchQuery : searchQuery;
        String newSearchField = (lowMask & 2) != 0 ? ordersUiState.searchField : searchField;
        List newOrders = (lowMask & 4) != 0 ? ordersUiState.orders : orders;
        OrderSnapshot newSelectedOrder = (lowMask & 8) != 0 ? ordersUiState.selectedOrder : selectedOrder;
        List newStatusOptions = (lowMask & 16) != 0 ? ordersUiState.statusOptions : statusOptions;
        List newPaymentMethodOptions = (lowMask & 32) != 0 ? ordersUiState.paymentMethodOptions : paymentMethodOptions;
        Set newHiddenFunnelStageKeys = (lowMask & 64) != 0 ? ordersUiState.hiddenFunnelStageKeys : hiddenFunnelStageKeys;
        List newAllCatalogItems = (lowMask & 128) != 0 ? ordersUiState.allCatalogItems : allCatalogItems;
        List newCatalogItems = (lowMask & 256) != 0 ? ordersUiState.catalogItems : catalogItems;
        List newCatalogCategories = (lowMask & 512) != 0 ? ordersUiState.catalogCategories : catalogCategories;
        CatalogOptions newCatalogOptions = (lowMask & 1024) != 0 ? ordersUiState.catalogOptions : catalogOptions;
        List newPopularCatalogItemIds = (lowMask & 2048) != 0 ? ordersUiState.popularCatalogItemIds : popularCatalogItemIds;
        String newSelectedCategoryCode = (lowMask & 4096) != 0 ? ordersUiState.selectedCategoryCode : selectedCategoryCode;
        String newCatalogQuery = (lowMask & 8192) != 0 ? ordersUiState.catalogQuery : catalogQuery;
        String newCreatePhone = (lowMask & 16384) != 0 ? ordersUiState.createPhone : createPhone;
        CustomerSource newCreateStep = (32768 & lowMask) != 0 ? ordersUiState.createStep : createStep;
        String newCheckedCustomerPhone = (65536 & lowMask) != 0 ? ordersUiState.checkedCustomerPhone : checkedCustomerPhone;
        DuplicateCustomer newDuplicateCustomer = (131072 & lowMask) != 0 ? ordersUiState.duplicateCustomer : duplicateCustomer;
        ChatHeader newSelectedCustomer = (262144 & lowMask) != 0 ? ordersUiState.selectedCustomer : selectedCustomer;
        String newCustomerSearchQuery = (524288 & lowMask) != 0 ? ordersUiState.customerSearchQuery : customerSearchQuery;
        List newCustomerSearchResults = (1048576 & lowMask) != 0 ? ordersUiState.customerSearchResults : customerSearchResults;
        boolean newIsCustomerSearchVisible = (2097152 & lowMask) != 0 ? ordersUiState.isCustomerSearchVisible : isCustomerSearchVisible;
        boolean newIsSearchingCustomers = (4194304 & lowMask) != 0 ? ordersUiState.isSearchingCustomers : isSearchingCustomers;
        String newCreateFirstName = (8388608 & lowMask) != 0 ? ordersUiState.createFirstName : createFirstName;
        String newCreateLastName = (16777216 & lowMask) != 0 ? ordersUiState.createLastName : createLastName;
        String newCreateMiddleName = (33554432 & lowMask) != 0 ? ordersUiState.createMiddleName : createMiddleName;
        String newCreateShippingMethod = (67108864 & lowMask) != 0 ? ordersUiState.createShippingMethod : createShippingMethod;
        String newCreatePaymentMethod = (134217728 & lowMask) != 0 ? ordersUiState.createPaymentMethod : createPaymentMethod;
        List newCreateCustomerAddresses = (268435456 & lowMask) != 0 ? ordersUiState.createCustomerAddresses : createCustomerAddresses;
        String newSelectedCustomerAddressId = (536870912 & lowMask) != 0 ? ordersUiState.selectedCustomerAddressId : selectedCustomerAddressId;
        boolean newIsLoadingCustomerAddresses = (1073741824 & lowMask) != 0 ? ordersUiState.isLoadingCustomerAddresses : isLoadingCustomerAddresses;
        // Bit 31 is the sign bit, hence Integer.MIN_VALUE. As a result, lowMask = -1, with all 32
        // bits set, keeps all 32 fields that lowMask covers.
        boolean newIsOrderCustomerPickerVisible = (lowMask & Integer.MIN_VALUE) != 0 ? ordersUiState.isOrderCustomerPickerVisible : isOrderCustomerPickerVisible;
        // highMask restarts at bit 0 for the 33rd field and stops at bit 23, so its higher bits
        // are never read. Example: lowMask = -1 and highMask = -129 (every bit but 128) keep every
        // field of ordersUiState except isLoading, which comes from the argument.
        String newOrderCustomerPickerQuery = (highMask & 1) != 0 ? ordersUiState.orderCustomerPickerQuery : orderCustomerPickerQuery;
        List newOrderCustomerPickerResults = (highMask & 2) != 0 ? ordersUiState.orderCustomerPickerResults : orderCustomerPickerResults;
        boolean newIsOrderCustomerPickerSearching = (highMask & 4) != 0 ? ordersUiState.isOrderCustomerPickerSearching : isOrderCustomerPickerSearching;
        String newSelectedOrderShippingMethod = (highMask & 8) != 0 ? ordersUiState.selectedOrderShippingMethod : selectedOrderShippingMethod;
        List newOrderCustomerAddresses = (highMask & 16) != 0 ? ordersUiState.orderCustomerAddresses : orderCustomerAddresses;
        String newSelectedOrderAddressId = (highMask & 32) != 0 ? ordersUiState.selectedOrderAddressId : selectedOrderAddressId;
        boolean newIsLoadingOrderAddresses = (highMask & 64) != 0 ? ordersUiState.isLoadingOrderAddresses : isLoadingOrderAddresses;
        boolean newIsLoading = (highMask & 128) != 0 ? ordersUiState.isLoading : isLoading;
        boolean newIsCatalogLoading = (highMask & 256) != 0 ? ordersUiState.isCatalogLoading : isCatalogLoading;
        boolean newIsCheckingCustomerPhone = (highMask & 512) != 0 ? ordersUiState.isCheckingCustomerPhone : isCheckingCustomerPhone;
        boolean newIsMutating = (highMask & 1024) != 0 ? ordersUiState.isMutating : isMutating;
        OrderCustomerChatContext newOrderCustomerChatContext = (highMask & 2048) != 0 ? ordersUiState.orderCustomerChatContext : orderCustomerChatContext;
        boolean newIsOrderCustomerChatContextLoading = (highMask & 4096) != 0 ? ordersUiState.isOrderCustomerChatContextLoading : isOrderCustomerChatContextLoading;
        boolean newIsOrderCustomerChatStarting = (highMask & 8192) != 0 ? ordersUiState.isOrderCustomerChatStarting : isOrderCustomerChatStarting;
        ErrorMessage newOrderCustomerChatError = (highMask & 16384) != 0 ? ordersUiState.orderCustomerChatError : orderCustomerChatError;
        Long newPendingOpenConversationId = (highMask & 32768) != 0 ? ordersUiState.pendingOpenConversationId : pendingOpenConversationId;
        boolean newShowCreateSheet = (65536 & highMask) != 0 ? ordersUiState.showCreateSheet : showCreateSheet;
        BusinessContext newBusinessContext = (131072 & highMask) != 0 ? ordersUiState.businessContext : businessContext;
        TablePicker newTablePicker = (262144 & highMask) != 0 ? ordersUiState.tablePicker : tablePicker;
        ErrorMessage newError = (524288 & highMask) != 0 ? ordersUiState.error : error;
        ErrorMessage newMutationError = (1048576 & highMask) != 0 ? ordersUiState.mutationError : mutationError;
        FeedbackState newFeedback = (2097152 & highMask) != 0 ? ordersUiState.feedback : feedback;
        OrderPrintFeedback newPrintFeedback = (4194304 & highMask) != 0 ? ordersUiState.printFeedback : printFeedback;
        Set newPrintedKitchenOrderIds = (highMask & 8388608) != 0 ? ordersUiState.printedKitchenOrderIds : printedKitchenOrderIds;
        // Builds a new instance and leaves ordersUiState untouched; any kept List, Set or other
        // object is shared by reference with the result, not copied.
        return new OrdersUiState(newSearchQuery, newSearchField, newOrders, newSelectedOrder, newStatusOptions, newPaymentMethodOptions, newHiddenFunnelStageKeys, newAllCatalogItems, newCatalogItems, newCatalogCategories, newCatalogOptions, newPopularCatalogItemIds, newSelectedCategoryCode, newCatalogQuery, newCreatePhone, newCreateStep, newCheckedCustomerPhone, newDuplicateCustomer, newSelectedCustomer, newCustomerSearchQuery, newCustomerSearchResults, newIsCustomerSearchVisible, newIsSearchingCustomers, newCreateFirstName, newCreateLastName, newCreateMiddleName, newCreateShippingMethod, newCreatePaymentMethod, newCreateCustomerAddresses, newSelectedCustomerAddressId, newIsLoadingCustomerAddresses, newIsOrderCustomerPickerVisible, newOrderCustomerPickerQuery, newOrderCustomerPickerResults, newIsOrderCustomerPickerSearching, newSelectedOrderShippingMethod, newOrderCustomerAddresses, newSelectedOrderAddressId, newIsLoadingOrderAddresses, newIsLoading, newIsCatalogLoading, newIsCheckingCustomerPhone, newIsMutating, newOrderCustomerChatContext, newIsOrderCustomerChatContextLoading, newIsOrderCustomerChatStarting, newOrderCustomerChatError, newPendingOpenConversationId, newShowCreateSheet, newBusinessContext, newTablePicker, newError, newMutationError, newFeedback, newPrintFeedback, newPrintedKitchenOrderIds);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity shortcut: an object equals itself, so none of the field comparisons run.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null; with a final class this is an
        // exact type check.
        if (!(obj instanceof OrdersUiState)) {
            return false;
        }
        OrdersUiState ordersUiState = (OrdersUiState) obj;
        // Walks all 56 fields in declaration order and stops at the first mismatch, because &&
        // short-circuits. searchQuery, the other strings read with .equals, catalogOptions and
        // tablePicker call equals on the receiver's value, so a null there throws. Booleans use
        // ==, and createStep and feedback are compared by identity with ==. Every other field goes
        // through NullSafeEquality.areEqual.
        return this.searchQuery.equals(ordersUiState.searchQuery) && this.searchField.equals(ordersUiState.searchField) && NullSafeEquality.areEqual(this.orders, ordersUiState.orders) && NullSafeEquality.areEqual(this.selectedOrder, ordersUiState.selectedOrder) && NullSafeEquality.areEqual(this.statusOptions, ordersUiState.statusOptions) && NullSafeEquality.areEqual(this.paymentMethodOptions, ordersUiState.paymentMethodOptions) && NullSafeEquality.areEqual(this.hiddenFunnelStageKeys, ordersUiState.hiddenFunnelStageKeys) && NullSafeEquality.areEqual(this.allCatalogItems, ordersUiState.allCatalogItems) && NullSafeEquality.areEqual(this.catalogItems, ordersUiState.catalogItems) && NullSafeEquality.areEqual(this.catalogCategories, ordersUiState.catalogCategories) && this.catalogOptions.equals(ordersUiState.catalogOptions) && NullSafeEquality.areEqual(this.popularCatalogItemIds, ordersUiState.popularCatalogItemIds) && NullSafeEquality.areEqual(this.selectedCategoryCode, ordersUiState.selectedCategoryCode) && this.catalogQuery.equals(ordersUiState.catalogQuery) && this.createPhone.equals(ordersUiState.createPhone) && this.createStep == ordersUiState.createStep && NullSafeEquality.areEqual(this.checkedCustomerPhone, ordersUiState.checkedCustomerPhone) && NullSafeEquality.areEqual(this.duplicateCustomer, ordersUiState.duplicateCustomer) && NullSafeEquality.areEqual(this.selectedCustomer, ordersUiState.selectedCustomer) && this.customerSearchQuery.equals(ordersUiState.customerSearchQuery) && NullSafeEquality.areEqual(this.customerSearchResults, ordersUiState.customerSearchResults) && this.isCustomerSearchVisible == ordersUiState.isCustomerSearchVisible && this.isSearchingCustomers == ordersUiState.isSearchingCustomers && this.createFirstName.equals(ordersUiState.createFirstName) && this.createLastName.equals(ordersUiState.createLastName) && this.createMiddleName.equals(ordersUiState.createMiddleName) && this.createShippingMethod.equals(ordersUiState.createShippingMethod) && this.createPaymentMethod.equals(ordersUiState.createPaymentMethod) && NullSafeEquality.areEqual(this.createCustomerAddresses, ordersUiState.createCustomerAddresses) && NullSafeEquality.areEqual(this.selectedCustomerAddressId, ordersUiState.selectedCustomerAddressId) && this.isLoadingCustomerAddresses == ordersUiState.isLoadingCustomerAddresses && this.isOrderCustomerPickerVisible == ordersUiState.isOrderCustomerPickerVisible && this.orderCustomerPickerQuery.equals(ordersUiState.orderCustomerPickerQuery) && NullSafeEquality.areEqual(this.orderCustomerPickerResults, ordersUiState.orderCustomerPickerResults) && this.isOrderCustomerPickerSearching == ordersUiState.isOrderCustomerPickerSearching && this.selectedOrderShippingMethod.equals(ordersUiState.selectedOrderShippingMethod) && NullSafeEquality.areEqual(this.orderCustomerAddresses, ordersUiState.orderCustomerAddresses) && NullSafeEquality.areEqual(this.selectedOrderAddressId, ordersUiState.selectedOrderAddressId) && this.isLoadingOrderAddresses == ordersUiState.isLoadingOrderAddresses && this.isLoading == ordersUiState.isLoading && this.isCatalogLoading == ordersUiState.isCatalogLoading && this.isCheckingCustomerPhone == ordersUiState.isCheckingCustomerPhone && this.isMutating == ordersUiState.isMutating && NullSafeEquality.areEqual(this.orderCustomerChatContext, ordersUiState.orderCustomerChatContext) && this.isOrderCustomerChatContextLoading == ordersUiState.isOrderCustomerChatContextLoading && this.isOrderCustomerChatStarting == ordersUiState.isOrderCustomerChatStarting && NullSafeEquality.areEqual(this.orderCustomerChatError, ordersUiState.orderCustomerChatError) && NullSafeEquality.areEqual(this.pendingOpenConversationId, ordersUiState.pendingOpenConversationId) && this.showCreateSheet == ordersUiState.showCreateSheet && NullSafeEquality.areEqual(this.businessContext, ordersUiState.businessContext) && this.tablePicker.equals(ordersUiState.tablePicker) && NullSafeEquality.areEqual(this.error, ordersUiState.error) && NullSafeEquality.areEqual(this.mutationError, ordersUiState.mutationError) && this.feedback == ordersUiState.feedback && NullSafeEquality.areEqual(this.printFeedback, ordersUiState.printFeedback) && NullSafeEquality.areEqual(this.printedKitchenOrderIds, ordersUiState.printedKitchenOrderIds);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields into result in declaration order, starting from searchQuery.hashCode()
        // * 31. Each explicit step below adds a field's hash to result and multiplies by 31, and
        // int overflow simply wraps. Every field that equals compares also feeds in here, so equal
        // states get equal hashes; a field added to equals must be added here too.
        int result = DataClassSupport.hashObject(DataClassSupport.hashString(this.searchQuery.hashCode() * 31, this.searchField, 31), 31, this.orders);
        // Nullable fields are read into a local and contribute 0 when null.
        OrderSnapshot selectedOrder = this.selectedOrder;
        // selectedOrder is the first nullable field. statusOptions and paymentMethodOptions then
        // go through DataClassSupport.hashObject with the same multiplier 31.
        result = DataClassSupport.hashObject(DataClassSupport.hashObject((result + (selectedOrder == null ? 0 : selectedOrder.hashCode())) * 31, 31, this.statusOptions), 31, this.paymentMethodOptions);
        // hiddenFunnelStageKeys.hashCode() is called unchecked, and the three catalog lists then
        // follow through hashObject.
        result = DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject((this.hiddenFunnelStageKeys.hashCode() + result) * 31, 31, this.allCatalogItems), 31, this.catalogItems), 31, this.catalogCategories);
        // catalogOptions is dereferenced directly, which matches its direct use in equals.
        result = DataClassSupport.hashObject((this.catalogOptions.hashCode() + result) * 31, 31, this.popularCatalogItemIds);
        String selectedCategoryCode = this.selectedCategoryCode;
        // selectedCategoryCode may be null and then counts as 0. catalogQuery and createPhone,
        // both required non-null, go through DataClassSupport.hashString.
        result = DataClassSupport.hashString(DataClassSupport.hashString((result + (selectedCategoryCode == null ? 0 : selectedCategoryCode.hashCode())) * 31, this.catalogQuery, 31), this.createPhone, 31);
        // createStep.hashCode() is called unchecked, so a null createStep throws here.
        result = (this.createStep.hashCode() + result) * 31;
        String checkedCustomerPhone = this.checkedCustomerPhone;
        // Worked step: with result 10 and checkedCustomerPhone null, this gives (10 + 0) * 31 =
        // 310. A non-null phone adds its String hash in place of 0.
        result = (result + (checkedCustomerPhone == null ? 0 : checkedCustomerPhone.hashCode())) * 31;
        DuplicateCustomer duplicateCustomer = this.duplicateCustomer;
        result = (result + (duplicateCustomer == null ? 0 : duplicateCustomer.hashCode())) * 31;
        ChatHeader selectedCustomer = this.selectedCustomer;
        // Read from the innermost call outward: selectedCustomer, customerSearchQuery,
        // customerSearchResults, the two search flags, the five create* strings and then
        // createCustomerAddresses, in declaration order.
        result = DataClassSupport.hashObject(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashObject(DataClassSupport.hashString((result + (selectedCustomer == null ? 0 : selectedCustomer.hashCode())) * 31, this.customerSearchQuery, 31), 31, this.customerSearchResults), 31, this.isCustomerSearchVisible), 31, this.isSearchingCustomers), this.createFirstName, 31), this.createLastName, 31), this.createMiddleName, 31), this.createShippingMethod, 31), this.createPaymentMethod, 31), 31, this.createCustomerAddresses);
        String selectedCustomerAddressId = this.selectedCustomerAddressId;
        // Again innermost first: selectedCustomerAddressId, the address-loading and picker-visible
        // flags, the picker query, its results and its searching flag, then
        // selectedOrderShippingMethod and orderCustomerAddresses.
        result = DataClassSupport.hashObject(DataClassSupport.hashString(DataClassSupport.hashBoolean(DataClassSupport.hashObject(DataClassSupport.hashString(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((result + (selectedCustomerAddressId == null ? 0 : selectedCustomerAddressId.hashCode())) * 31, 31, this.isLoadingCustomerAddresses), 31, this.isOrderCustomerPickerVisible), this.orderCustomerPickerQuery, 31), 31, this.orderCustomerPickerResults), 31, this.isOrderCustomerPickerSearching), this.selectedOrderShippingMethod, 31), 31, this.orderCustomerAddresses);
        String selectedOrderAddressId = this.selectedOrderAddressId;
        // The nullable selectedOrderAddressId comes first, followed by the five loading and
        // mutating flags in declaration order.
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((result + (selectedOrderAddressId == null ? 0 : selectedOrderAddressId.hashCode())) * 31, 31, this.isLoadingOrderAddresses), 31, this.isLoading), 31, this.isCatalogLoading), 31, this.isCheckingCustomerPhone), 31, this.isMutating);
        OrderCustomerChatContext orderCustomerChatContext = this.orderCustomerChatContext;
        // A null orderCustomerChatContext counts as 0 before the two chat flags are folded in.
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((result + (orderCustomerChatContext == null ? 0 : orderCustomerChatContext.hashCode())) * 31, 31, this.isOrderCustomerChatContextLoading), 31, this.isOrderCustomerChatStarting);
        ErrorMessage orderCustomerChatError = this.orderCustomerChatError;
        result = (result + (orderCustomerChatError == null ? 0 : orderCustomerChatError.hashCode())) * 31;
        Long pendingOpenConversationId = this.pendingOpenConversationId;
        // A null pendingOpenConversationId counts as 0. Otherwise Long.hashCode XORs the value's
        // high and low 32 bits, so 5L hashes to 5.
        result = DataClassSupport.hashBoolean((result + (pendingOpenConversationId == null ? 0 : pendingOpenConversationId.hashCode())) * 31, 31, this.showCreateSheet);
        BusinessContext businessContext = this.businessContext;
        // businessContext may be null, and then contributes 0.
        result = (result + (businessContext == null ? 0 : businessContext.hashCode())) * 31;
        // tablePicker is hashed unchecked, which matches its non-null use in equals.
        result = (this.tablePicker.hashCode() + result) * 31;
        ErrorMessage error = this.error;
        // error and mutationError each count as 0 when null.
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        ErrorMessage mutationError = this.mutationError;
        result = (result + (mutationError == null ? 0 : mutationError.hashCode())) * 31;
        FeedbackState feedback = this.feedback;
        // feedback may be null here. Two states holding the same feedback object get the same
        // term, which keeps hashCode consistent with the identity test in equals.
        result = (result + (feedback == null ? 0 : feedback.hashCode())) * 31;
        OrderPrintFeedback printFeedback = this.printFeedback;
        // Same null-to-0 rule, written with the condition reversed.
        result = (result + (printFeedback != null ? printFeedback.hashCode() : 0)) * 31;
        // The last field is added without the trailing * 31, and printedKitchenOrderIds must be
        // non-null.
        return this.printedKitchenOrderIds.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The rest of the method appends each field as a label followed by its value, in
        // declaration order, and closes with ')'. It relies on the builder returned here already
        // ending with the ', orders=' label passed in.
        StringBuilder builder = DataClassSupport.startBuilder("OrdersUiState(searchQuery=", this.searchQuery, ", searchField=", this.searchField, ", orders=");
        builder.append(this.orders);
        builder.append(", selectedOrder=");
        // StringBuilder.append(Object) writes null as the text null, so nullable fields such as
        // selectedOrder print without throwing.
        builder.append(this.selectedOrder);
        builder.append(", statusOptions=");
        builder.append(this.statusOptions);
        builder.append(", paymentMethodOptions=");
        builder.append(this.paymentMethodOptions);
        builder.append(", hiddenFunnelStageKeys=");
        builder.append(this.hiddenFunnelStageKeys);
        builder.append(", allCatalogItems=");
        builder.append(this.allCatalogItems);
        builder.append(", catalogItems=");
        builder.append(this.catalogItems);
        builder.append(", catalogCategories=");
        builder.append(this.catalogCategories);
        builder.append(", catalogOptions=");
        builder.append(this.catalogOptions);
        builder.append(", popularCatalogItemIds=");
        builder.append(this.popularCatalogItemIds);
        builder.append(", selectedCategoryCode=");
        // Nullable strings such as selectedCategoryCode print as null when unset, which is the
        // same text that a string holding the word null would give.
        builder.append(this.selectedCategoryCode);
        builder.append(", catalogQuery=");
        builder.append(this.catalogQuery);
        builder.append(", createPhone=");
        builder.append(this.createPhone);
        builder.append(", createStep=");
        builder.append(this.createStep);
        builder.append(", checkedCustomerPhone=");
        builder.append(this.checkedCustomerPhone);
        builder.append(", duplicateCustomer=");
        builder.append(this.duplicateCustomer);
        builder.append(", selectedCustomer=");
        builder.append(this.selectedCustomer);
        builder.append(", customerSearchQuery=");
        builder.append(this.customerSearchQuery);
        builder.append(", customerSearchResults=");
        builder.append(this.customerSearchResults);
        builder.append(", isCustomerSearchVisible=");
        // Booleans go through append(boolean) and print as true or false.
        builder.append(this.isCustomerSearchVisible);
        builder.append(", isSearchingCustomers=");
        builder.append(this.isSearchingCustomers);
        builder.append(", createFirstName=");
        builder.append(this.createFirstName);
        builder.append(", createLastName=");
        builder.append(this.createLastName);
        builder.append(", createMiddleName=");
        builder.append(this.createMiddleName);
        builder.append(", createShippingMethod=");
        builder.append(this.createShippingMethod);
        builder.append(", createPaymentMethod=");
        builder.append(this.createPaymentMethod);
        builder.append(", createCustomerAddresses=");
        builder.append(this.createCustomerAddresses);
        builder.append(", selectedCustomerAddressId=");
        builder.append(this.selectedCustomerAddressId);
        builder.append(", isLoadingCustomerAddresses=");
        builder.append(this.isLoadingCustomerAddresses);
        builder.append(", isOrderCustomerPickerVisible=");
        builder.append(this.isOrderCustomerPickerVisible);
        builder.append(", orderCustomerPickerQuery=");
        builder.append(this.orderCustomerPickerQuery);
        builder.append(", orderCustomerPickerResults=");
        builder.append(this.orderCustomerPickerResults);
        builder.append(", isOrderCustomerPickerSearching=");
        builder.append(this.isOrderCustomerPickerSearching);
        builder.append(", selectedOrderShippingMethod=");
        builder.append(this.selectedOrderShippingMethod);
        builder.append(", orderCustomerAddresses=");
        builder.append(this.orderCustomerAddresses);
        builder.append(", selectedOrderAddressId=");
        builder.append(this.selectedOrderAddressId);
        builder.append(", isLoadingOrderAddresses=");
        builder.append(this.isLoadingOrderAddresses);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isCatalogLoading=");
        builder.append(this.isCatalogLoading);
        builder.append(", isCheckingCustomerPhone=");
        builder.append(this.isCheckingCustomerPhone);
        builder.append(", isMutating=");
        builder.append(this.isMutating);
        builder.append(", orderCustomerChatContext=");
        builder.append(this.orderCustomerChatContext);
        builder.append(", isOrderCustomerChatContextLoading=");
        builder.append(this.isOrderCustomerChatContextLoading);
        builder.append(", isOrderCustomerChatStarting=");
        builder.append(this.isOrderCustomerChatStarting);
        builder.append(", orderCustomerChatError=");
        builder.append(this.orderCustomerChatError);
        builder.append(", pendingOpenConversationId=");
        // A null pendingOpenConversationId prints as null; a value prints as its decimal digits.
        builder.append(this.pendingOpenConversationId);
        builder.append(", showCreateSheet=");
        builder.append(this.showCreateSheet);
        builder.append(", businessContext=");
        builder.append(this.businessContext);
        builder.append(", tablePicker=");
        builder.append(this.tablePicker);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", mutationError=");
        builder.append(this.mutationError);
        builder.append(", feedback=");
        builder.append(this.feedback);
        builder.append(", printFeedback=");
        builder.append(this.printFeedback);
        builder.append(", printedKitchenOrderIds=");
        builder.append(this.printedKitchenOrderIds);
        // Closes the parenthesis in the opening text passed to startBuilder.
        builder.append(")");
        return builder.toString();
    }
    /** Same as copy$default: the callers that name it copy. */
    public static OrdersUiState copy(OrdersUiState ordersUiState, String searchQuery, String searchField, List orders, OrderSnapshot selectedOrder, List statusOptions, List paymentMethodOptions, Set hiddenFunnelStageKeys, List allCatalogItems, List catalogItems, List catalogCategories, CatalogOptions catalogOptions, List popularCatalogItemIds, String selectedCategoryCode, String catalogQuery, String createPhone, CustomerSource createStep, String checkedCustomerPhone, DuplicateCustomer duplicateCustomer, ChatHeader selectedCustomer, String customerSearchQuery, List customerSearchResults, boolean isCustomerSearchVisible, boolean isSearchingCustomers, String createFirstName, String createLastName, String createMiddleName, String createShippingMethod, String createPaymentMethod, List createCustomerAddresses, String selectedCustomerAddressId, boolean isLoadingCustomerAddresses, boolean isOrderCustomerPickerVisible, String orderCustomerPickerQuery, List orderCustomerPickerResults, boolean isOrderCustomerPickerSearching, String selectedOrderShippingMethod, List orderCustomerAddresses, String selectedOrderAddressId, boolean isLoadingOrderAddresses, boolean isLoading, boolean isCatalogLoading, boolean isCheckingCustomerPhone, boolean isMutating, OrderCustomerChatContext orderCustomerChatContext, boolean isOrderCustomerChatContextLoading, boolean isOrderCustomerChatStarting, ErrorMessage orderCustomerChatError, Long pendingOpenConversationId, boolean showCreateSheet, BusinessContext businessContext, TablePicker tablePicker, ErrorMessage error, ErrorMessage mutationError, FeedbackState feedback, OrderPrintFeedback printFeedback, Set printedKitchenOrderIds, int lowMask, int highMask) {
        // Forwards both masks unchanged, so every bit has exactly the meaning it has in
        // copy$default.
        return copy$default(ordersUiState, searchQuery, searchField, orders, selectedOrder, statusOptions, paymentMethodOptions, hiddenFunnelStageKeys, allCatalogItems, catalogItems, catalogCategories, catalogOptions, popularCatalogItemIds, selectedCategoryCode, catalogQuery, createPhone, createStep, checkedCustomerPhone, duplicateCustomer, selectedCustomer, customerSearchQuery, customerSearchResults, isCustomerSearchVisible, isSearchingCustomers, createFirstName, createLastName, createMiddleName, createShippingMethod, createPaymentMethod, createCustomerAddresses, selectedCustomerAddressId, isLoadingCustomerAddresses, isOrderCustomerPickerVisible, orderCustomerPickerQuery, orderCustomerPickerResults, isOrderCustomerPickerSearching, selectedOrderShippingMethod, orderCustomerAddresses, selectedOrderAddressId, isLoadingOrderAddresses, isLoading, isCatalogLoading, isCheckingCustomerPhone, isMutating, orderCustomerChatContext, isOrderCustomerChatContextLoading, isOrderCustomerChatStarting, orderCustomerChatError, pendingOpenConversationId, showCreateSheet, businessContext, tablePicker, error, mutationError, feedback, printFeedback, printedKitchenOrderIds, lowMask, highMask);
    }
}
