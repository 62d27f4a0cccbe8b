package ru.caldezo.chat.internal;

/**
 * Bound references to the customer card's view-model saves that take an id and a form, by kind:
 * 6 saveCustomerContact, 7 saveCustomerAddress (a blank id adds a new entry).
 */
public final class TwoArgMethodRef extends FunctionReferenceBase implements Callback2 {
    public final int kind;

    public TwoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object input) {
        CustomerDetailViewModel viewModel = (CustomerDetailViewModel) this.receiver;
        switch (kind) {
            case 6:
                viewModel.saveCustomerContact((String) id, (CustomerContactInput) input);
                break;
            case 7:
                viewModel.saveCustomerAddress((String) id, (CustomerAddressInput) input);
                break;
            default:
                throw new IllegalArgumentException("Unknown customer save kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
