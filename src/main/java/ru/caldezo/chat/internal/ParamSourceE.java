package ru.caldezo.chat.internal;

/**
 * Navigation argument builder lambdas (booking: customer id, name and phone): invoked with the {@link NamedArgument} being
 * declared, each kind sets its type, nullability and default.
 */
public final class ParamSourceE implements Callback0 {
    public final int kind;

    public ParamSourceE(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NamedArgument argument = (NamedArgument) builder;
        switch (kind) {
            case 12: // customerId, a path segment
                argument.type = NamedArgument.TYPE_STRING;
                break;
            case 13: // customerName, optional
            case 14: // customerPhone, optional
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
