package ru.caldezo.chat.internal;

/** Declaring navigation arguments: a name and a builder lambda that sets type, nullability and default. */
public final class ArgumentFactory {
    private ArgumentFactory() {
    }

    public static NamedArgument navArgument(String name, Callback0 builder) {
        NamedArgument argument = new NamedArgument(name);
        builder.invoke(argument);
        return argument;
    }
}
