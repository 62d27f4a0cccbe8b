/*
 * Base for a task that resumes a continuation on whatever thread runs it. run unwraps the
 * delegate, installs its thread context and asks the subclass for a result. It then resumes with a
 * failure, a cancellation or the successful value, and finally restores the context. Subclasses
 * supply the delegate and the result, and may override how success and exceptions are read and
 * what happens on cancellation. Failures during the resume go to the context's exception handling
 * instead of being thrown.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends TaskBase
{
    /**
     * Only values 1 and 2 make run check the job in the context for cancellation.
     */
    public int resumeMode;
    
    public DispatchedTask(final int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }
    
    public abstract Continuation getDelegate();
    
    public abstract Object computeResult();
    
    public void onCancelled(final CancellationException ex) {
    }
    
    public Object getSuccessfulResult(final Object obj) {
        return obj;
    }
    
    public Throwable getExceptionOrNull(final Object o) {
        // Only an ExceptionalResult counts as a failure; any other value, null included, yields
        // null and is treated as success.
        final ExceptionalResult exceptional = (ExceptionalResult)((o instanceof ExceptionalResult) ? o : null);
        Throwable cause;
        if (exceptional == null) {
            cause = null;
        }
        else {
            cause = exceptional.cause;
        }
        return cause;
    }
    
    @Override
    public final void run() {
        try {
            // DispatchFailure is a checked exception in Java; this keeps the catch below legal
            if (false) {
                throw (DispatchFailure)null;
            }
            final Continuation delegate = this.getDelegate();
            delegate.getClass();
            // The delegate must be a ContinuationWrapper; any other type throws here, and the
            // error ends in handleFatalException.
            final ContinuationWrapper wrapper = (ContinuationWrapper)delegate;
            final Continuation2 n = wrapper.continuation;
            final Object threadState = wrapper.threadState;
            final ConfigBase context = n.getContext();
            final Object oldValue = PermissionUtils.updateThreadContext(context, threadState);
            UndispatchedMarker undispatched;
            // When the context carries thread elements, the old value is registered with the
            // continuation, and the finally block then restores the context only if
            // clearThreadContext returns true.
            if (oldValue != PermissionUtils.NO_THREAD_ELEMENTS) {
                undispatched = SerializationHelper.updateUndispatchedCompletion(n, context, oldValue);
            }
            else {
                undispatched = null;
            }
            try {
                final ConfigBase context2 = n.getContext();
                final Object computeResult = this.computeResult();
                final Throwable exceptionOrNull = this.getExceptionOrNull(computeResult);
                RecognitionStarter recognitionStarter;
                // A failed result skips the job check, so the exception is delivered even if the
                // job was also cancelled.
                if (exceptionOrNull == null) {
                    final int resumeMode = this.resumeMode;
                    if (resumeMode == 1 || resumeMode == 2) {
                        recognitionStarter = (RecognitionStarter)context2.get(SharedKeys.jobKey);
                    }
                    else {
                        recognitionStarter = null;
                    }
                }
                else {
                    recognitionStarter = null;
                }
                // Example: with resumeMode 1 and an inactive job, onCancelled runs and the
                // continuation resumes with the job's CancellationException, discarding the
                // computed result.
                if (recognitionStarter != null && !recognitionStarter.isActive()) {
                    final CancellationException cancellation = recognitionStarter.getCancellationException();
                    this.onCancelled(cancellation);
                    n.resumeWith(ResultUtils.createFailure(cancellation));
                }
                else if (exceptionOrNull != null) {
                    n.resumeWith(kotlin.ResultKt.createFailure(exceptionOrNull));
                }
                else {
                    n.resumeWith(this.getSuccessfulResult(computeResult));
                }
            }
            finally {
                if (undispatched == null || undispatched.clearThreadContext()) {
                    PermissionUtils.restoreThreadContext(context, oldValue);
                }
            }
        }
        catch (DispatchFailure failure) {
            final ConfigBase context = ConfigBase.of(this.getDelegate().getContext());
            ExceptionHandling.handleCoroutineException(failure.cause, context);
        }
        catch (Throwable t) {
            this.handleFatalException(t);
        }
    }
    
    public final void handleFatalException(final Throwable t) {
        ExceptionHandling.handleCoroutineException(new FatalMachineryError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", t), this.getDelegate().getContext());
    }
}
