package ru.caldezo.chat.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound method reference (viewModel::method) called by name: invoking it calls the receiver's
 * public method of that name taking as many arguments as given. The subclasses give it the
 * function shapes (no argument, one, seven) their callers cast it to.
 */
public class BoundMethodReference extends FunctionReference {
    private transient Method method;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    /** Calls the referenced method on the bound receiver; its result (Unit for a void method). */
    protected final Object callBound(Object... args) {
        Object receiver = getBoundReceiver();
        try {
            Method target = method;
            if (target == null) {
                target = find(receiver.getClass(), getName(), args.length);
                method = target;
            }
            Object result = target.invoke(receiver, args);
            return target.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> type, String name, int arity) {
        for (Method candidate : type.getMethods()) {
            if (candidate.getName().equals(name) && candidate.getParameterCount() == arity) {
                return candidate;
            }
        }
        throw new IllegalStateException("no method " + name + " with " + arity + " arguments in " + type.getName());
    }
}
