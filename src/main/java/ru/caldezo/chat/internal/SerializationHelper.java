package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Static helpers named SerializationHelper by the callers. The coroutine part finds the
 * undispatched completion that takes over restoring a thread context; the other helpers of the
 * same name are added by the areas that call them.
 */
public final class SerializationHelper {
    private SerializationHelper() {
    }

    /**
     * Walks the caller frames of continuation for an undispatched completion (an
     * UndispatchedMarker); when one is found it is handed oldValue to restore and returned,
     * otherwise null.
     */
    public static UndispatchedMarker updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (frame != null) {
            if (frame instanceof UndispatchedMarker) {
                UndispatchedMarker marker = (UndispatchedMarker) frame;
                marker.saveThreadContext(oldValue);
                return marker;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }

    /** Throws MissingFieldException naming every required element (bit set in goldenMask) absent from seen. */
    public static void throwMissingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Same as throwMissingFields. */
    public static void throwMissingField(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** Same as throwMissingFields. */
    public static void reportMissing(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** Same as throwMissingFields. */
    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** Same as throwMissingFields. */
    public static void throwMissingFieldError(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** Tells the IME the text around the cursor that a text field starts with (EditorInfoCompat). */
    public static void setInitialText(android.view.inputmethod.EditorInfo editorInfo, String text) {
        editorInfo.setInitialSurroundingText(text);
    }

    /**
     * Tells the IME whether the field takes stylus handwriting (EditorInfoCompat): the platform
     * flag from API 35 on, the compat extra before.
     */
    public static void setHandwritingEnabled(android.view.inputmethod.EditorInfo editorInfo, boolean enabled) {
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new android.os.Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }
    /**
     * Search form of a text: lower-cased (root locale), trimmed, runs of whitespace made one space;
     * null gives "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.toLowerCase(java.util.Locale.ROOT).trim().replaceAll("\\s+", " ");
    }

    /** The sort key of a name: its search form (normalize), so names compare case- and spacing-blind. */
    public static String normalizeKey(String text) {
        return normalize(text);
    }

    /**
     * The text shown for a failed load: the reason the record read-only for (its readOnlyReason),
     * its state, or a generic error when there is neither.
     */
    public static String describe(Conversation error, StringResolver strings) {
        if (error != null && error.readOnlyReason != null && !error.readOnlyReason.trim().isEmpty()) {
            return error.readOnlyReason;
        }
        if (error != null && error.state != null && !error.state.trim().isEmpty()) {
            return error.state;
        }
        return strings.resolve(ru.caldezo.clinic.R.string.customers5_error_unknown);
    }
}
