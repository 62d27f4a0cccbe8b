package ru.caldezo.chat.internal;

/** What a saved printer's row offers: a test print, and forgetting the printer. Both take the {@link SavedPrinter}. */
public final class PrinterActions {
    public final kotlin.jvm.functions.Function1<Object, ?> onTestPrint;
    public final kotlin.jvm.functions.Function1<Object, ?> onForget;

    public PrinterActions(kotlin.jvm.functions.Function1<Object, ?> onTestPrint, kotlin.jvm.functions.Function1<Object, ?> onForget) {
        this.onTestPrint = onTestPrint;
        this.onForget = onForget;
    }
}
