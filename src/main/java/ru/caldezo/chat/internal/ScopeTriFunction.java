package ru.caldezo.chat.internal;

import android.net.Uri;

/**
 * Three-argument navigation lambdas capturing the navigation controller, taking a customer's id,
 * name and phone (chat detail): 0 books an appointment for the customer
 * ("book_appointment/{customerId}?name={customerName}&phone={customerPhone}"), 1 opens the orders
 * screen creating an order for the customer ("orders?createForCustomerId=...").
 */
public final class ScopeTriFunction implements ChatTriFunction {
    public final ChatScope scope;
    public final int kind;

    public ScopeTriFunction(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object customerId, Object name, Object phone) {
        switch (kind) {
            case 0:
                scope.navigate("book_appointment/" + Uri.encode(String.valueOf(customerId))
                        + "?name=" + encode(name) + "&phone=" + encode(phone));
                return Unit.INSTANCE;
            case 1:
                scope.navigate("orders?createForCustomerId=" + encode(customerId)
                        + "&createForCustomerName=" + encode(name)
                        + "&createForCustomerPhone=" + encode(phone));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }

    /** A missing value goes as an empty argument. */
    private static String encode(Object value) {
        return value == null ? "" : Uri.encode(String.valueOf(value));
    }
}
