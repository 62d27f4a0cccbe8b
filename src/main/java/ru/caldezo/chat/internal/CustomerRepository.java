package ru.caldezo.chat.internal;

/**
 * The customer card's source (AppComponent.customerRepository): one customer with addresses,
 * contacts and channels, and the card's changes, each giving the customer as it is afterwards.
 * The backend-bound implementation is CustomerApiRepository (CustomersApi's card calls); the
 * card's view model (CustomerDetailViewModel) calls only this. Runs blocking, off the main thread; a failed call throws.
 */
public abstract class CustomerRepository {

    public abstract CustomerDetail loadCustomer(String customerId) throws Exception;

    /** Opens (or finds) the conversation with the customer on the channel; gives its id. */
    public abstract String startConversation(String customerId, CustomerChatChannelUiModel channel) throws Exception;

    public abstract CustomerDetail updateCustomer(String customerId, CustomerEditInput input) throws Exception;

    /** Saves the address {@code addressId}, or adds a new one when addressId is blank. */
    public abstract CustomerDetail saveAddress(String customerId, String addressId, CustomerAddressInput input) throws Exception;

    public abstract CustomerDetail deleteAddress(String customerId, String addressId) throws Exception;

    public abstract CustomerDetail setPrimaryAddress(String customerId, String addressId) throws Exception;

    public abstract CustomerDetail addTag(String customerId, String tag) throws Exception;

    public abstract CustomerDetail removeTag(String customerId, String tag) throws Exception;

    /** Saves the contact {@code contactId}, or adds a new one when contactId is blank. */
    public abstract CustomerDetail saveContact(String customerId, String contactId, CustomerContactInput input) throws Exception;

    public abstract CustomerDetail deleteContact(String customerId, String contactId) throws Exception;

    public abstract CustomerDetail setPrimaryContact(String customerId, String contactId) throws Exception;
}
