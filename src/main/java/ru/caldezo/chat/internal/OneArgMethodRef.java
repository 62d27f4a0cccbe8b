/*
 * Routes a one-value call to one of the customer detail view model's actions, chosen by the kind
 * fixed at construction. The reference base keeps the receiver, and invoke casts it and the
 * argument to the types each action needs, so a value of the wrong type fails with
 * ClassCastException.
 */
package ru.caldezo.chat.internal;

/**
 * Bound references to the customer card's view-model actions that take one value, by kind: 20
 * deleteCustomerAddress, 21 setPrimaryCustomerAddress, 22 addCustomerTag, 23 removeCustomerTag, 24
 * deleteCustomerContact, 25 setPrimaryCustomerContact (each an id or a tag), 26 startConversation
 * (a channel), 27 saveCustomerEdit (the edit form).
 */
public final class OneArgMethodRef extends FunctionReferenceBase implements Callback1 {
    /**
     * Fixed per instance; only 20 to 27 are handled.
     */
    public final int kind;

    public OneArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The receiver must be a CustomerDetailViewModel; the cast fails otherwise.
        CustomerDetailViewModel viewModel = (CustomerDetailViewModel) this.receiver;
        switch (kind) {
            case 20:
                viewModel.deleteCustomerAddress((String) value);
                break;
            case 21:
                viewModel.setPrimaryCustomerAddress((String) value);
                break;
            case 22:
                viewModel.addCustomerTag((String) value);
                break;
            case 23:
                viewModel.removeCustomerTag((String) value);
                break;
            case 24:
                viewModel.deleteCustomerContact((String) value);
                break;
            case 25:
                viewModel.setPrimaryCustomerContact((String) value);
                break;
            case 26:
                viewModel.startConversation((CustomerChatChannelUiModel) value);
                break;
            case 27:
                viewModel.saveCustomerEdit((CustomerEditInput) value);
                break;
            default:
                // Any kind outside 20 to 27 fails on every call, not at construction.
                throw new IllegalArgumentException("Unknown customer action kind " + kind);
        }
        // Each handled action gives the caller nothing back, so Unit is the result.
        return Unit.INSTANCE;
    }
}
