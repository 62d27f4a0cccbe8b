package ru.caldezo.chat.internal;

/**
 * Navigation argument builder lambdas (orders: the customer to create an order for): invoked with the {@link NamedArgument} being
 * declared, each kind sets its type, nullability and default.
 */
public final class ParamSourceC implements Callback0 {
    public final int kind;

    public ParamSourceC(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NamedArgument argument = (NamedArgument) builder;
        switch (kind) {
            case 29: // customerId, an optional query value
                argument.type = NamedArgument.TYPE_STRING;
                argument.nullable = true;
                argument.setDefaultValue(null);
                break;
            default:
                throw new IllegalArgumentException("Unknown argument kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
