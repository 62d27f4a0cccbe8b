package ru.caldezo.chat.internal;

import java.util.List;

import android.util.Log;

import kotlin.collections.ArraysKt;

/** Helpers of ChatUtils2: a read-only list of an array, and warnings to the log. */
public final class ChatUiKit {
    private ChatUiKit() {
    }

    /** The elements as a fixed-size list in array order (Kotlin's listOf(vararg)). */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void logWarning(String message) {
        Log.w("ChatUtils2", message);
    }
}
