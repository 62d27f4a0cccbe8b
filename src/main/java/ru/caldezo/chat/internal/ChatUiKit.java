package ru.caldezo.chat.internal;

import java.util.List;

import android.util.Log;

import kotlin.collections.ArraysKt;

/** Helpers of ChatUtils2: a read-only list of an array, warnings to the log, and section titles. */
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

    /** A section title of the catalog editor: the text in the title-medium style, semi-bold. */
    public static void SectionTitle(String text, Composer composer, int changed) {
        TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).titleMedium;
        Texts.Text(text, null, 0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                composer, 1572864 | (changed & 0xe), 0, 131006);
    }
}
