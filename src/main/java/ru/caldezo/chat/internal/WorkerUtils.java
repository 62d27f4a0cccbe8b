package ru.caldezo.chat.internal;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node updates of composable functions, applied to the current node through the composer. A setter
 * (a function of node and value) runs when the node is new or the value differs from the one stored
 * at this place in the last pass; a hook (a function of the node, or of node and Unit) runs on every
 * pass, or with {@link #init} only when the node is new.
 */
public final class WorkerUtils {
    private WorkerUtils() {
    }

    /** Sets {@code value} on the current node with {@code setter} when it is new or changed. */
    public static void set(Object value, Object composer, Object setter) {
        Composer c = (Composer) composer;
        if (c.inserting || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    public static void setIfChanged(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    public static void setValue(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    public static void update(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    public static void updateNode(Object value, Object composer, Object setter) {
        set(value, composer, setter);
    }

    /** Runs {@code hook} on the current node. */
    public static void apply(Object composer, Object hook) {
        ((Composer) composer).apply(Unit.INSTANCE, asSetter(hook));
    }

    public static void update(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void applyHook(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void applyNode(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void attach(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void runAction(Object composer, Object hook) {
        apply(composer, hook);
    }

    public static void runHook(Object composer, Object hook) {
        apply(composer, hook);
    }

    /** Runs {@code hook} on the current node only when the node was just created. */
    public static void init(Object composer, Object hook) {
        Composer c = (Composer) composer;
        if (c.inserting) {
            apply(c, hook);
        }
    }

    /** A hook as a setter of node and value: a one-argument hook gets the node only. */
    static Object asSetter(Object hook) {
        if (hook instanceof Function2) {
            return hook;
        }
        Function1 f = (Function1) hook;
        return (Function2<Object, Object, Object>) (node, ignored) -> f.invoke(node);
    }
}
