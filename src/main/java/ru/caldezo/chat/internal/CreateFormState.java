/*
 * An immutable value of the create-order form: nineteen final fields set once by the constructor,
 * with equals, hashCode and toString over all of them in the same order. A change to the form is
 * made by building a new instance. Two instances with equal fields compare equal, so a holder of
 * the state can tell whether anything changed.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** The create-order form: phone step, customer search, new customer names, shipping, payment and addresses. */
public final class CreateFormState {
    public final String phone;
    public final CustomerSource step;
    /**
     * Kept apart from phone and compared separately, so an edited phone that differs from
     * checkedPhone makes a different state.
     */
    public final String checkedPhone;
    public final DuplicateCustomerInfo duplicate;
    public final OrderCustomerContactUiModel selectedCustomer;
    public final String customerSearchQuery;
    /**
     * The lists are kept as passed, not copied: a later change to a passed list shows in this
     * state, its equals and its hashCode.
     */
    public final List customerSearchResults;
    public final boolean isCustomerSearchVisible;
    public final boolean isSearchingCustomers;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String shippingMethod;
    public final List paymentMethods;
    public final String paymentMethod;
    public final List addresses;
    /**
     * An id string compared by value, not a position in addresses; null is allowed and equals
     * another null.
     */
    public final String selectedAddressId;
    public final boolean isLoadingAddresses;
    public final boolean isCheckingPhone;

    /**
     * Arguments go to the fields in declaration order; null is accepted for every reference field.
     */
    public CreateFormState(String phone, CustomerSource step, String checkedPhone, DuplicateCustomerInfo duplicate, OrderCustomerContactUiModel selectedCustomer, String customerSearchQuery, List customerSearchResults, boolean isCustomerSearchVisible, boolean isSearchingCustomers, String firstName, String lastName, String middleName, String shippingMethod, List paymentMethods, String paymentMethod, List addresses, String selectedAddressId, boolean isLoadingAddresses, boolean isCheckingPhone) {
        this.phone = phone;
        this.step = step;
        this.checkedPhone = checkedPhone;
        this.duplicate = duplicate;
        this.selectedCustomer = selectedCustomer;
        this.customerSearchQuery = customerSearchQuery;
        this.customerSearchResults = customerSearchResults;
        this.isCustomerSearchVisible = isCustomerSearchVisible;
        this.isSearchingCustomers = isSearchingCustomers;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.shippingMethod = shippingMethod;
        this.paymentMethods = paymentMethods;
        this.paymentMethod = paymentMethod;
        this.addresses = addresses;
        this.selectedAddressId = selectedAddressId;
        this.isLoadingAddresses = isLoadingAddresses;
        this.isCheckingPhone = isCheckingPhone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or an object of another class is never equal; the class is final, so getClass and
        // instanceof agree here.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        CreateFormState that = (CreateFormState) other;
        // Objects.equals treats two nulls as equal, and lists compare element by element in order,
        // so [a, b] and [b, a] differ.
        return Objects.equals(this.phone, that.phone)
                && Objects.equals(this.step, that.step)
                && Objects.equals(this.checkedPhone, that.checkedPhone)
                && Objects.equals(this.duplicate, that.duplicate)
                && Objects.equals(this.selectedCustomer, that.selectedCustomer)
                && Objects.equals(this.customerSearchQuery, that.customerSearchQuery)
                && Objects.equals(this.customerSearchResults, that.customerSearchResults)
                && this.isCustomerSearchVisible == that.isCustomerSearchVisible
                && this.isSearchingCustomers == that.isSearchingCustomers
                && Objects.equals(this.firstName, that.firstName)
                && Objects.equals(this.lastName, that.lastName)
                && Objects.equals(this.middleName, that.middleName)
                && Objects.equals(this.shippingMethod, that.shippingMethod)
                && Objects.equals(this.paymentMethods, that.paymentMethods)
                && Objects.equals(this.paymentMethod, that.paymentMethod)
                && Objects.equals(this.addresses, that.addresses)
                && Objects.equals(this.selectedAddressId, that.selectedAddressId)
                && this.isLoadingAddresses == that.isLoadingAddresses
                && this.isCheckingPhone == that.isCheckingPhone;
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields as equals, with the booleans boxed, so equal states give
        // equal hashes. A list's hash depends on its elements, so changing a stored list changes
        // the hash.
        return Objects.hash(this.phone, this.step, this.checkedPhone, this.duplicate, this.selectedCustomer, this.customerSearchQuery, this.customerSearchResults, this.isCustomerSearchVisible, this.isSearchingCustomers, this.firstName, this.lastName, this.middleName, this.shippingMethod, this.paymentMethods, this.paymentMethod, this.addresses, this.selectedAddressId, this.isLoadingAddresses, this.isCheckingPhone);
    }

    @Override
    public String toString() {
        // Prints every field as name=value, nulls as null and lists through their own toString.
        return "CreateFormState(phone=" + this.phone + ", step=" + this.step + ", checkedPhone=" + this.checkedPhone + ", duplicate=" + this.duplicate + ", selectedCustomer=" + this.selectedCustomer + ", customerSearchQuery=" + this.customerSearchQuery + ", customerSearchResults=" + this.customerSearchResults + ", isCustomerSearchVisible=" + this.isCustomerSearchVisible + ", isSearchingCustomers=" + this.isSearchingCustomers + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", shippingMethod=" + this.shippingMethod + ", paymentMethods=" + this.paymentMethods + ", paymentMethod=" + this.paymentMethod + ", addresses=" + this.addresses + ", selectedAddressId=" + this.selectedAddressId + ", isLoadingAddresses=" + this.isLoadingAddresses + ", isCheckingPhone=" + this.isCheckingPhone + ")";
    }
}
