package ru.caldezo.chat.internal;

/**
 * Navigation argument builder lambdas (event, staff and customer detail ids): invoked with the {@link NamedArgument} being
 * declared, each kind sets its type, nullability and default.
 */
public final class ParamSourceB implements Callback0 {
    public final int kind;

    public ParamSourceB(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NamedArgument argument = (NamedArgument) builder;
        switch (kind) {
            case 0: // eventId
                argument.type = NamedArgument.TYPE_STRING;
                break;
            case 13: // staffId, a number
                argument.type = NamedArgument.TYPE_LONG;
                break;
            case 14: // customerId
                argument.type = NamedArgument.TYPE_STRING;
                break;
            default:
                throw new IllegalArgumentException("Unknown argument kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
