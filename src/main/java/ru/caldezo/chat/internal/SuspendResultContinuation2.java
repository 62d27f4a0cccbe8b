/*
 * Holds resumption state for PrinterController.requestVerification. On resume it stores the
 * result, sets label's top bit and calls requestVerification again with null and itself, returning
 * the suspension marker as is and wrapping any other result in ResultExtensions.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinterController controller;

    public SuspendResultContinuation2(PrinterController printerController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = printerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestVerification = this.controller.requestVerification(null, this);
        return objRequestVerification == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestVerification : new ResultExtensions(objRequestVerification);
    }
}
