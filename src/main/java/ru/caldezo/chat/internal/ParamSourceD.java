package ru.caldezo.chat.internal;

/**
 * Navigation argument builder lambdas (orders and channel routes): invoked with the {@link NamedArgument} being
 * declared, each kind sets its type, nullability and default.
 */
public final class ParamSourceD implements Callback0 {
    public final int kind;

    public ParamSourceD(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NamedArgument argument = (NamedArgument) builder;
        switch (kind) {
            case 0: // customerName, optional
            case 1: // customerPhone, optional
            case 15: // label, optional
            case 17: // label, optional
                argument.type = NamedArgument.TYPE_STRING;
                argument.nullable = true;
                argument.setDefaultValue(null);
                break;
            case 14: // provider, a path segment
                argument.type = NamedArgument.TYPE_STRING;
                break;
            case 16: // channelId, a number
                argument.type = NamedArgument.TYPE_LONG;
                break;
            default:
                throw new IllegalArgumentException("Unknown argument kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
