package ru.caldezo.chat.internal;

/**
 * What the customer card shows: loading, the customer once loaded or the load's error, whether a
 * change runs, and per section (chat start, edit, addresses, tags, contacts) the last change's
 * message until the screen clears it. pendingOpenConversationId is the conversation a chat start
 * opened, until the screen has navigated to it.
 */
public final class CustomerDetailState {
    public static final int CHAT = 0;
    public static final int EDIT = 1;
    public static final int ADDRESS = 2;
    public static final int TAG = 3;
    public static final int CONTACT = 4;

    public final boolean loading;
    public final CustomerDetail customer;
    public final String error;
    public final boolean busy;
    public final String pendingOpenConversationId;
    /** Indexed by CHAT, EDIT, ADDRESS, TAG, CONTACT; null where there is nothing to say. */
    private final String[] feedback;

    public CustomerDetailState(boolean loading, CustomerDetail customer, String error, boolean busy, String pendingOpenConversationId,
            String[] feedback) {
        this.loading = loading;
        this.customer = customer;
        this.error = error;
        this.busy = busy;
        this.pendingOpenConversationId = pendingOpenConversationId;
        this.feedback = feedback.clone();
    }

    public static CustomerDetailState initial() {
        return new CustomerDetailState(true, null, null, false, null, new String[5]);
    }

    public String feedback(int section) {
        return feedback[section];
    }

    public CustomerDetailState withLoad(boolean loading, CustomerDetail customer, String error) {
        return new CustomerDetailState(loading, customer, error, busy, pendingOpenConversationId, feedback);
    }

    public CustomerDetailState withBusy(boolean busy) {
        return new CustomerDetailState(loading, customer, error, busy, pendingOpenConversationId, feedback);
    }

    public CustomerDetailState withCustomer(CustomerDetail customer) {
        return new CustomerDetailState(loading, customer, error, busy, pendingOpenConversationId, feedback);
    }

    public CustomerDetailState withPendingConversation(String conversationId) {
        return new CustomerDetailState(loading, customer, error, busy, conversationId, feedback);
    }

    public CustomerDetailState withFeedback(int section, String message) {
        String[] next = feedback.clone();
        next[section] = message;
        return new CustomerDetailState(loading, customer, error, busy, pendingOpenConversationId, next);
    }

    @Override
    public String toString() {
        return "CustomerDetailState(loading=" + loading + ", error=" + error + ", busy=" + busy + ", pending="
                + pendingOpenConversationId + ", feedback=" + java.util.Arrays.toString(feedback) + ")";
    }
}
