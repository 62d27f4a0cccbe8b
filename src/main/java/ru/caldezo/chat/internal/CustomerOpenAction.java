package ru.caldezo.chat.internal;

/**
 * Kind 27: opens a customer's card ({@link CustomerCard}) from the customers list or from the
 * create form's duplicate step: the create form closes, then the app navigates to customer/{id}.
 */
public final class CustomerOpenAction implements Function1 {
    private final CustomerViewModel viewModel;
    private final int kind;
    private final ChatScope scope;

    public CustomerOpenAction(CustomerViewModel viewModel, int kind, ChatScope scope) {
        if (kind != 27) {
            throw new IllegalArgumentException("CustomerOpenAction kind " + kind);
        }
        this.viewModel = viewModel;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object customer) {
        CustomerCard card = (CustomerCard) customer;
        if (viewModel.current().showCreateSheet) {
            viewModel.hideCreateCustomerSheet();
        }
        scope.navigate("customer/" + android.net.Uri.encode(card.id));
        return kotlin.Unit.INSTANCE;
    }
}
