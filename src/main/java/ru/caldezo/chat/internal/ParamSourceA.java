package ru.caldezo.chat.internal;

/**
 * Navigation argument builder lambdas (visit history: customer id, name): invoked with the {@link NamedArgument} being
 * declared, each kind sets its type, nullability and default.
 */
public final class ParamSourceA implements Callback0 {
    public final int kind;

    public ParamSourceA(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NamedArgument argument = (NamedArgument) builder;
        switch (kind) {
            case 28: // customerId, a path segment
                argument.type = NamedArgument.TYPE_STRING;
                break;
            case 29: // name, an optional query value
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
