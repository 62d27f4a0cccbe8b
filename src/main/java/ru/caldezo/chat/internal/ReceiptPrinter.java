package ru.caldezo.chat.internal;

/**
 * The receipt printer transport (the cast target of a printer client's transport). For now it holds
 * only the log-tag helper that the work scheduler's classes call from their static blocks.
 */
public class ReceiptPrinter {
    /** Longest log tag kept: Android's 23-character limit less the three of a "WM-" prefix. */
    private static final int MAX_TAG_LENGTH = 20;

    /** The tag cut to its first 20 characters; a shorter tag comes back as it is. */
    public static String truncateTo20(String tag) {
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
