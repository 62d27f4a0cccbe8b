package ru.caldezo.chat.internal;

/** The check kotlin runs before casting an object to a function type of a given arity. */
public final class ArityCheck {
    private ArityCheck() {
    }

    /** Throws ClassCastException unless the object is a function taking that many arguments. */
    public static Object ensureArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
