/*
 * Class loading sets marker to 0 and calls ReceiptPrinter.truncateTo20 once.
 */
package ru.caldezo.chat.internal;

public abstract class WorkForegroundLog {
    public static final int marker;

    static {
        marker = 0;
        ReceiptPrinter.truncateTo20("WorkForegroundRunnable");
    }

}
