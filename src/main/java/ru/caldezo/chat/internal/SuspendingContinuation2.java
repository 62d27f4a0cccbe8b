/*
 * Resumption state for PrinterController.searchPrinters, which is re-entered with null arguments
 * and this object; a COROUTINE_SUSPENDED answer passes through unchanged, and anything else is
 * wrapped in ResultExtensions.
 */
package ru.caldezo.chat.internal;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final PrinterController owner;

    public SuspendingContinuation2(PrinterController printerController, Continuation2 continuation) {
        super(continuation);
        this.owner = printerController;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object objSearchPrinters = this.owner.searchPrinters(null, null, this);
        return objSearchPrinters == SuspendSignal.COROUTINE_SUSPENDED ? objSearchPrinters : new ResultExtensions(objSearchPrinters);
    }
}
