package ru.caldezo.chat.internal;

/** The photo and store icons of the attachment sheet, and Kotlin's addSuppressed. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static VectorIcon photoIcon() {
        return AttachmentIcons.icon("Photo");
    }

    public static VectorIcon storeIcon() {
        return AttachmentIcons.icon("Store");
    }

    /** Records suppressed as suppressed by cause (unless they are the same throwable). */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
