/*
 * Holds one customer card's state in a MutableStateFlow and runs every repository call on a single
 * background thread, so loads and changes finish in the order they were asked for. Each public
 * change first writes busy or loading and clears its section's message on the calling thread, then
 * queues the call. The call's result or error is written back through the same synchronized
 * update. A failed validation never reaches the worker and only sets a section message. Starting a
 * chat leaves a pending conversation id for the screen to open and then consume.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The customer card's view model: loads the customer through the customer repository as soon as
 * it is made, and runs the card's changes (chat start, edit, addresses, tags, contacts) one after
 * another off the main thread. A change's result replaces the customer; its outcome (done or the
 * error's message) goes to its section's feedback, which the screen clears.
 */
public final class CustomerDetailViewModel extends androidx.lifecycle.ViewModel {
    public final CustomerRepository repository;
    public final String customerId;
    public final MutableStateFlow<CustomerDetailState> state = StateFlowKt.MutableStateFlow(CustomerDetailState.initial());
    /**
     * One thread means queued calls never overlap: two quick saves run one after the other, and
     * the later result is the customer the card keeps.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public CustomerDetailViewModel(CustomerRepository repository, String customerId) {
        super();
        this.repository = repository;
        this.customerId = customerId;
        // Clearing the view model calls shutdownNow, which drops queued calls and interrupts the
        // running one.
        addCloseable("customer-detail-worker", worker::shutdownNow);
        // The loading flag is already true when the constructor returns, because the first update
        // in retry runs on this thread.
        retry();
    }

    /** Loads the customer again. A blank id (the route carried none) is an error without a call. */
    public void retry() {
        // A null or whitespace-only id, e.g. "  ", gives the not-found error at once and leaves
        // the worker idle.
        if (customerId == null || customerId.trim().isEmpty()) {
            update(s -> s.withLoad(false, null, "Клиент не найден."));
            return;
        }
        // Keeps the customer already shown, so a reload does not blank the card, and drops any old
        // load error.
        update(s -> s.withLoad(true, s.customer, null));
        worker.execute(() -> {
            try {
                CustomerDetail customer = repository.loadCustomer(customerId);
                update(s -> s.withLoad(false, customer, null));
            } catch (Exception e) {
                // A failed load keeps the previous customer, if any, and shows the exception's
                // message or the generic one from message().
                update(s -> s.withLoad(false, s.customer, message(e)));
            }
        });
    }

    /** Opens the conversation with the customer on the channel; the screen then navigates to it. */
    public void startConversation(CustomerChatChannelUiModel channel) {
        // A channel that already carries a conversation id skips the repository and the busy flag:
        // the id goes straight to pending, and the screen's effect opens it.
        if (channel.conversationId != null && !channel.conversationId.isEmpty()) {
            update(s -> s.withPendingConversation(channel.conversationId));
            return;
        }
        // Clears the chat section's old message before the call, so a previous error does not stay
        // beside a new attempt.
        update(s -> s.withBusy(true).withFeedback(CustomerDetailState.CHAT, null));
        worker.execute(() -> {
            try {
                String conversationId = repository.startConversation(customerId, channel);
                // Success sets no chat message; the pending id is the outcome, and the screen
                // navigates to it.
                update(s -> s.withBusy(false).withPendingConversation(conversationId));
            } catch (Exception e) {
                update(s -> s.withBusy(false).withFeedback(CustomerDetailState.CHAT, message(e)));
            }
        });
    }

    public void clearChatStartFeedback() {
        clear(CustomerDetailState.CHAT);
    }

    public void consumePendingOpenConversation() {
        // The screen calls this after it has opened the conversation, so the same id is not opened
        // again.
        update(s -> s.withPendingConversation(null));
    }

    public void saveCustomerEdit(CustomerEditInput input) {
        // Blank parts become null and the rest lose outer spaces, e.g. first name " Anna " becomes
        // "Anna" and a phone of "   " becomes null.
        CustomerEditInput trimmed = new CustomerEditInput(trim(input.firstName), trim(input.lastName), trim(input.middleName),
                trim(input.phone), trim(input.email));
        // Only first name, last name or phone count, so a form holding just a middle name or an
        // email is refused without a call.
        if (trimmed.firstName == null && trimmed.lastName == null && trimmed.phone == null) {
            update(s -> s.withFeedback(CustomerDetailState.EDIT, "Укажите имя или телефон."));
            return;
        }
        change(CustomerDetailState.EDIT, "Изменения сохранены.", () -> repository.updateCustomer(customerId, trimmed));
    }

    public void clearEditFeedback() {
        clear(CustomerDetailState.EDIT);
    }

    public void saveCustomerAddress(String addressId, CustomerAddressInput input) {
        Address address = input.address;
        // City or street must have text; an address with only a house number or a comment is
        // refused before any call.
        if (isBlank(address.city) && isBlank(address.street)) {
            update(s -> s.withFeedback(CustomerDetailState.ADDRESS, "Укажите город или улицу."));
            return;
        }
        change(CustomerDetailState.ADDRESS, "Адрес сохранён.", () -> repository.saveAddress(customerId, addressId, input));
    }

    public void deleteCustomerAddress(String addressId) {
        change(CustomerDetailState.ADDRESS, "Адрес удалён.", () -> repository.deleteAddress(customerId, addressId));
    }

    public void setPrimaryCustomerAddress(String addressId) {
        change(CustomerDetailState.ADDRESS, "Основной адрес изменён.", () -> repository.setPrimaryAddress(customerId, addressId));
    }

    public void clearAddressFeedback() {
        clear(CustomerDetailState.ADDRESS);
    }

    public void addCustomerTag(String tag) {
        String value = trim(tag);
        // A blank tag is dropped silently, with no message.
        if (value == null) {
            return;
        }
        CustomerDetail current = state.getValue().customer;
        // The check runs against the customer last written to state, using an exact equals match,
        // so "VIP" and "vip" are different tags; with no customer loaded it is skipped.
        if (current != null && current.customer.tags != null && current.customer.tags.contains(value)) {
            update(s -> s.withFeedback(CustomerDetailState.TAG, "Такой тег уже есть."));
            return;
        }
        change(CustomerDetailState.TAG, "Тег добавлен.", () -> repository.addTag(customerId, value));
    }

    public void removeCustomerTag(String tag) {
        change(CustomerDetailState.TAG, "Тег удалён.", () -> repository.removeTag(customerId, tag));
    }

    public void clearTagFeedback() {
        clear(CustomerDetailState.TAG);
    }

    public void saveCustomerContact(String contactId, CustomerContactInput input) {
        // Only the contact's value is required here; its type may be empty.
        if (isBlank(input.value)) {
            update(s -> s.withFeedback(CustomerDetailState.CONTACT, "Укажите контакт."));
            return;
        }
        change(CustomerDetailState.CONTACT, "Контакт сохранён.", () -> repository.saveContact(customerId, contactId, input));
    }

    public void deleteCustomerContact(String contactId) {
        change(CustomerDetailState.CONTACT, "Контакт удалён.", () -> repository.deleteContact(customerId, contactId));
    }

    public void setPrimaryCustomerContact(String contactId) {
        change(CustomerDetailState.CONTACT, "Основной контакт изменён.", () -> repository.setPrimaryContact(customerId, contactId));
    }

    public void clearContactFeedback() {
        clear(CustomerDetailState.CONTACT);
    }

    /** One repository call giving the customer afterwards. */
    private interface Change {
        CustomerDetail run() throws Exception;
    }

    private void change(int section, String done, Change call) {
        // This runs on the caller's thread before queuing, so busy shows and the old message
        // vanishes even while an earlier call is still waiting.
        update(s -> s.withBusy(true).withFeedback(section, null));
        worker.execute(() -> {
            try {
                CustomerDetail customer = call.run();
                // The repository's returned customer replaces the shown one whole; the done text
                // appears only after the call succeeded.
                update(s -> s.withBusy(false).withCustomer(customer).withFeedback(section, done));
            } catch (Exception e) {
                update(s -> s.withBusy(false).withFeedback(section, message(e)));
            }
        });
    }

    private void clear(int section) {
        update(s -> s.withFeedback(section, null));
    }

    /** Read-modify-write of the state; synchronized, as the worker and the main thread both write. */
    private synchronized void update(java.util.function.UnaryOperator<CustomerDetailState> change) {
        // The operator sees the state as it is at write time, not at submit time; for example, the
        // customer kept on a failed load is whatever is current when it fails.
        state.setValue(change.apply(state.getValue()));
    }

    private static String message(Exception e) {
        // An exception without a message shows the generic failure text instead of null.
        return e.getMessage() != null ? e.getMessage() : "Не удалось выполнить операцию.";
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String trim(String value) {
        // Gives null, not an empty string, for blank input, which the null checks in the edit and
        // tag validation rely on.
        return isBlank(value) ? null : value.trim();
    }
}
