package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Checks of the readers and views, and the factories of lazy values and composition locals. */
public final class Assertions {
    private Assertions() {
    }

    /** Fails with IllegalStateException when the condition is false. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Same as check: the object's state must allow the call. */
    public static void checkState(boolean condition) {
        check(condition);
    }

    /** Fails unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** A lazy value made by initializer on first use, locked as mode says (kotlin's lazy(mode, ...)). */
    public static LazyValue lazy(SafetyMode mode, Function0<?> initializer) {
        return new LazyValue(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    /** Same as lazy, as a LazyRef (a LazyValue too), since some childSerializers arrays are LazyRef[]. */
    public static LazyRef createLazy(SafetyMode mode, Function0<?> initializer) {
        return new LazyRef(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    /** A composition local whose default comes from factory when nothing provides a value. */
    public static ProvidableLocal register(Function0<?> factory) {
        return new ProvidableLocal(factory);
    }

    /** The order an offline draft holds, or null when its order JSON cannot be read. */
    public static OrderSnapshot toOrderSnapshot(OfflineOrderDraft draft) {
        try {
            return kotlinx.serialization.json.Json.Default.decodeFromString(OrderSnapshot.Companion.serializer(), draft.orderJson);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An order as the offline queue stores it (JSON). */
    public static String encodeOrder(OrderSnapshot order) {
        return kotlinx.serialization.json.Json.Default.encodeToString(OrderSnapshot.Companion.serializer(), order);
    }

    /** The create request an offline draft holds, or null when the JSON cannot be read. */
    public static OrderPayload parseDraft(String json) {
        try {
            return kotlinx.serialization.json.Json.Default.decodeFromString(OrderPayload.Companion.serializer(), json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A create request as the offline queue stores it (JSON). */
    public static String encodeDraft(OrderPayload draft) {
        return kotlinx.serialization.json.Json.Default.encodeToString(OrderPayload.Companion.serializer(), draft);
    }

    /** The lines a queued order resends, as the offline queue stores them (a JSON array). */
    public static String encodeItems(java.util.List<PendingItem> items) {
        return kotlinx.serialization.json.Json.Default.encodeToString(
                kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(PendingItem.serializer()), items);
    }

    /** The value a fraction of the way from start to stop (linear interpolation). */
    public static float lerpFloat(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
