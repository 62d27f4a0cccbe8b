/*
 * Holds one immutable snapshot of the orders screen: loading and mutation flags, errors and
 * feedback, search input, order cards and funnel stage data, the selected order and its workspace
 * data, the create form, catalog, payment and address lists, chat context state, the customer
 * picker and the table picker. All fields are final and set once by the constructor, so a changed
 * screen state means building a new instance. equals, hashCode and toString cover every field in
 * declaration order. Two snapshots with equal contents therefore compare equal and hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrdersScreenUiModel {
    /**
     * Null is allowed only where both equals and hashCode guard against it: error, mutationError,
     * feedback, printFeedback, selectedOrderId, workspaceOrder, chatContext, chatError and
     * selectedOrderAddressId.
     */
    public final boolean isLoading;
    public final boolean isMutating;
    public final ErrorMessage error;
    public final ErrorMessage mutationError;
    /**
     * Compared by reference with == in equals rather than with equals(), and hashed as 0 when
     * null.
     */
    public final FeedbackState feedback;
    public final OrderPrintFeedback printFeedback;
    public final boolean showCreateSheet;
    public final boolean hasOrders;
    /**
     * searchQuery, searchField, selectedOrderShippingMethod, createShippingMethod and
     * orderCustomerPickerQuery are dereferenced directly in equals and hashCode. A null in any of
     * them makes those methods throw NullPointerException, and the constructor does not check
     * them.
     */
    public final String searchQuery;
    public final String searchField;
    /**
     * Null-checked in the constructor, as are hiddenFunnelStageKeys and workspaceOrdersById, so
     * these three are never null in a built instance.
     */
    public final List orderCards;
    public final Map funnelStageTones;
    public final Set hiddenFunnelStageKeys;
    public final ArrayList statusActions;
    public final boolean hasServerStatusOptions;
    /**
     * May be null; equals and hashCode handle null here, as they do for workspaceOrder and
     * selectedOrderAddressId.
     */
    public final String selectedOrderId;
    public final WorkspaceOrder workspaceOrder;
    public final Map workspaceOrdersById;
    public final CreateFormState createForm;
    public final OrderCatalog catalog;
    public final ArrayList paymentMethods;
    public final ArrayList orderAddresses;
    public final ChatContext chatContext;
    public final boolean isChatContextLoading;
    public final boolean isChatStarting;
    public final ErrorMessage chatError;
    public final String selectedOrderShippingMethod;
    public final String selectedOrderAddressId;
    public final boolean isLoadingOrderAddresses;
    public final String createShippingMethod;
    public final boolean isOrderCustomerPickerVisible;
    public final String orderCustomerPickerQuery;
    public final boolean isOrderCustomerPickerSearching;
    public final ArrayList orderCustomerPickerResults;
    public final TablePicker tablePicker;

    public OrdersScreenUiModel(
        boolean isLoading,
        boolean isMutating,
        ErrorMessage error,
        ErrorMessage mutationError,
        FeedbackState feedback,
        OrderPrintFeedback printFeedback,
        boolean showCreateSheet,
        boolean hasOrders,
        String searchQuery,
        String searchField,
        List orderCards,
        Map funnelStageTones,
        Set hiddenFunnelStageKeys,
        ArrayList statusActions,
        boolean hasServerStatusOptions,
        String selectedOrderId,
        WorkspaceOrder workspaceOrder,
        Map workspaceOrdersById,
        CreateFormState createForm,
        OrderCatalog catalog,
        ArrayList paymentMethods,
        ArrayList orderAddresses,
        ChatContext chatContext,
        boolean isChatContextLoading,
        boolean isChatStarting,
        ErrorMessage chatError,
        String selectedOrderShippingMethod,
        String selectedOrderAddressId,
        boolean isLoadingOrderAddresses,
        String createShippingMethod,
        boolean isOrderCustomerPickerVisible,
        String orderCustomerPickerQuery,
        boolean isOrderCustomerPickerSearching,
        ArrayList orderCustomerPickerResults,
        TablePicker tablePicker
    ) {
        // getClass() is called only to fail fast. A null argument throws NullPointerException
        // here, before any field is assigned.
        orderCards.getClass();
        hiddenFunnelStageKeys.getClass();
        workspaceOrdersById.getClass();
        this.isLoading = isLoading;
        this.isMutating = isMutating;
        this.error = error;
        this.mutationError = mutationError;
        this.feedback = feedback;
        this.printFeedback = printFeedback;
        this.showCreateSheet = showCreateSheet;
        this.hasOrders = hasOrders;
        this.searchQuery = searchQuery;
        this.searchField = searchField;
        this.orderCards = orderCards;
        this.funnelStageTones = funnelStageTones;
        this.hiddenFunnelStageKeys = hiddenFunnelStageKeys;
        this.statusActions = statusActions;
        this.hasServerStatusOptions = hasServerStatusOptions;
        this.selectedOrderId = selectedOrderId;
        this.workspaceOrder = workspaceOrder;
        this.workspaceOrdersById = workspaceOrdersById;
        this.createForm = createForm;
        this.catalog = catalog;
        this.paymentMethods = paymentMethods;
        this.orderAddresses = orderAddresses;
        this.chatContext = chatContext;
        this.isChatContextLoading = isChatContextLoading;
        this.isChatStarting = isChatStarting;
        this.chatError = chatError;
        this.selectedOrderShippingMethod = selectedOrderShippingMethod;
        this.selectedOrderAddressId = selectedOrderAddressId;
        this.isLoadingOrderAddresses = isLoadingOrderAddresses;
        this.createShippingMethod = createShippingMethod;
        this.isOrderCustomerPickerVisible = isOrderCustomerPickerVisible;
        this.orderCustomerPickerQuery = orderCustomerPickerQuery;
        this.isOrderCustomerPickerSearching = isOrderCustomerPickerSearching;
        this.orderCustomerPickerResults = orderCustomerPickerResults;
        this.tablePicker = tablePicker;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips comparing all 35 fields when both references point to the same
        // object.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof OrdersScreenUiModel)) {
            return false;
        }
        OrdersScreenUiModel other = (OrdersScreenUiModel) obj;
        // The checks are joined with &&, so the first mismatch ends the chain; their order changes
        // only how much work is done, not the result. Any field added to the class must be added
        // here and in hashCode together, or equal objects could hash differently.
        return this.isLoading == other.isLoading && this.isMutating == other.isMutating && NullSafeEquality.areEqual(this.error, other.error) && NullSafeEquality.areEqual(this.mutationError, other.mutationError) && this.feedback == other.feedback && NullSafeEquality.areEqual(this.printFeedback, other.printFeedback) && this.showCreateSheet == other.showCreateSheet && this.hasOrders == other.hasOrders && this.searchQuery.equals(other.searchQuery) && this.searchField.equals(other.searchField) && NullSafeEquality.areEqual(this.orderCards, other.orderCards) && this.funnelStageTones.equals(other.funnelStageTones) && NullSafeEquality.areEqual(this.hiddenFunnelStageKeys, other.hiddenFunnelStageKeys) && this.statusActions.equals(other.statusActions) && this.hasServerStatusOptions == other.hasServerStatusOptions && NullSafeEquality.areEqual(this.selectedOrderId, other.selectedOrderId) && NullSafeEquality.areEqual(this.workspaceOrder, other.workspaceOrder) && NullSafeEquality.areEqual(this.workspaceOrdersById, other.workspaceOrdersById) && this.createForm.equals(other.createForm) && this.catalog.equals(other.catalog) && this.paymentMethods.equals(other.paymentMethods) && this.orderAddresses.equals(other.orderAddresses) && NullSafeEquality.areEqual(this.chatContext, other.chatContext) && this.isChatContextLoading == other.isChatContextLoading && this.isChatStarting == other.isChatStarting && NullSafeEquality.areEqual(this.chatError, other.chatError) && this.selectedOrderShippingMethod.equals(other.selectedOrderShippingMethod) && NullSafeEquality.areEqual(this.selectedOrderAddressId, other.selectedOrderAddressId) && this.isLoadingOrderAddresses == other.isLoadingOrderAddresses && this.createShippingMethod.equals(other.createShippingMethod) && this.isOrderCustomerPickerVisible == other.isOrderCustomerPickerVisible && this.orderCustomerPickerQuery.equals(other.orderCustomerPickerQuery) && this.isOrderCustomerPickerSearching == other.isOrderCustomerPickerSearching && this.orderCustomerPickerResults.equals(other.orderCustomerPickerResults) && this.tablePicker.equals(other.tablePicker);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: each step adds one field's hash and multiplies by 31,
        // wrapping on int overflow. With isLoading true and isMutating false, Boolean.hashCode
        // gives 1231 and 1237, so this line yields (1231 * 31 + 1237) * 31 = 1221338.
        int result = ((Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.isMutating)) * 31;
        ErrorMessage error = this.error;
        // A null guarded field contributes 0 instead of throwing.
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        ErrorMessage mutationError = this.mutationError;
        result = (result + (mutationError == null ? 0 : mutationError.hashCode())) * 31;
        FeedbackState feedback = this.feedback;
        result = (result + (feedback == null ? 0 : feedback.hashCode())) * 31;
        OrderPrintFeedback printFeedback = this.printFeedback;
        result = (result + (printFeedback == null ? 0 : printFeedback.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.showCreateSheet)) * 31;
        result = (result + Boolean.hashCode(this.hasOrders)) * 31;
        result = (result + this.searchQuery.hashCode()) * 31;
        result = (result + this.searchField.hashCode()) * 31;
        // orderCards and hiddenFunnelStageKeys, like workspaceOrdersById below, are compared
        // null-safely in equals but hashed directly. The constructor's null checks are what keep
        // these lines from throwing.
        result = (result + this.orderCards.hashCode()) * 31;
        result = (result + this.funnelStageTones.hashCode()) * 31;
        result = (result + this.hiddenFunnelStageKeys.hashCode()) * 31;
        result = (result + this.statusActions.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.hasServerStatusOptions)) * 31;
        String selectedOrderId = this.selectedOrderId;
        result = (result + (selectedOrderId == null ? 0 : selectedOrderId.hashCode())) * 31;
        WorkspaceOrder workspaceOrder = this.workspaceOrder;
        result = (result + (workspaceOrder == null ? 0 : workspaceOrder.hashCode())) * 31;
        result = (result + this.workspaceOrdersById.hashCode()) * 31;
        result = (result + this.createForm.hashCode()) * 31;
        result = (result + this.catalog.hashCode()) * 31;
        result = (result + this.paymentMethods.hashCode()) * 31;
        result = (result + this.orderAddresses.hashCode()) * 31;
        ChatContext chatContext = this.chatContext;
        result = (result + (chatContext == null ? 0 : chatContext.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isChatContextLoading)) * 31;
        result = (result + Boolean.hashCode(this.isChatStarting)) * 31;
        ErrorMessage chatError = this.chatError;
        result = (result + (chatError == null ? 0 : chatError.hashCode())) * 31;
        result = (result + this.selectedOrderShippingMethod.hashCode()) * 31;
        String selectedOrderAddressId = this.selectedOrderAddressId;
        result = (result + (selectedOrderAddressId == null ? 0 : selectedOrderAddressId.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isLoadingOrderAddresses)) * 31;
        result = (result + this.createShippingMethod.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isOrderCustomerPickerVisible)) * 31;
        result = (result + this.orderCustomerPickerQuery.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isOrderCustomerPickerSearching)) * 31;
        result = (result + this.orderCustomerPickerResults.hashCode()) * 31;
        // The last field is added without a trailing multiply, so the result is the fold of all 35
        // field hashes.
        return result + this.tablePicker.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. Collections and nested objects
        // print through their own toString.
        return "OrdersScreenUiModel(isLoading=" + this.isLoading + ", isMutating=" + this.isMutating + ", error=" + this.error + ", mutationError=" + this.mutationError + ", feedback=" + this.feedback + ", printFeedback=" + this.printFeedback + ", showCreateSheet=" + this.showCreateSheet + ", hasOrders=" + this.hasOrders + ", searchQuery=" + this.searchQuery + ", searchField=" + this.searchField + ", orderCards=" + this.orderCards + ", funnelStageTones=" + this.funnelStageTones + ", hiddenFunnelStageKeys=" + this.hiddenFunnelStageKeys + ", statusActions=" + this.statusActions + ", hasServerStatusOptions=" + this.hasServerStatusOptions + ", selectedOrderId=" + this.selectedOrderId + ", workspaceOrder=" + this.workspaceOrder + ", workspaceOrdersById=" + this.workspaceOrdersById + ", createForm=" + this.createForm + ", catalog=" + this.catalog + ", paymentMethods=" + this.paymentMethods + ", orderAddresses=" + this.orderAddresses + ", chatContext=" + this.chatContext + ", isChatContextLoading=" + this.isChatContextLoading + ", isChatStarting=" + this.isChatStarting + ", chatError=" + this.chatError + ", selectedOrderShippingMethod=" + this.selectedOrderShippingMethod + ", selectedOrderAddressId=" + this.selectedOrderAddressId + ", isLoadingOrderAddresses=" + this.isLoadingOrderAddresses + ", createShippingMethod=" + this.createShippingMethod + ", isOrderCustomerPickerVisible=" + this.isOrderCustomerPickerVisible + ", orderCustomerPickerQuery=" + this.orderCustomerPickerQuery + ", isOrderCustomerPickerSearching=" + this.isOrderCustomerPickerSearching + ", orderCustomerPickerResults=" + this.orderCustomerPickerResults + ", tablePicker=" + this.tablePicker + ")";
    }
}
