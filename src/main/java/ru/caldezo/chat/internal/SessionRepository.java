package ru.caldezo.chat.internal;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs the session's suspending operations and publishes, in stateFlow, the key of the one in
 * progress (null when none runs). execute/fetch take the block as a Callback0 that is invoked
 * with the continuation (a `suspend () -> T`); its result, or its failure, reaches the caller.
 */
public class SessionRepository implements AuthorizationState, Executable {
    private final MutableStateFlow running = new MutableStateFlow(null);
    public final StateFlow stateFlow = running;

    @Override
    public StateFlow stateFlow() {
        return stateFlow;
    }

    @Override
    public Object execute(String key, Callback0 block, ContinuationImpl continuation) {
        return fetch(key, block, continuation);
    }

    /** The state machine of execute; a SuspendingCallbackContinuation re-enters it on resume. */
    public Object fetch(String key, Callback0 block, Continuation continuation) {
        SuspendingCallbackContinuation frame;
        if (continuation instanceof SuspendingCallbackContinuation
                && (((SuspendingCallbackContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallbackContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallbackContinuation(this, asContinuation2(continuation));
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        switch (frame.label) {
            case 0:
                frame.key = key;
                frame.cache = block;
                running.setValue(key);
                frame.label = 1;
                try {
                    outcome = block.invoke(frame);
                } catch (Throwable t) {
                    finish(frame.key);
                    throw t;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                outcome = frame.result;
                try {
                    ResultKt.throwOnFailure(outcome);
                } catch (Throwable t) {
                    finish(frame.key);
                    throw t;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        finish(frame.key);
        return outcome;
    }

    private void finish(String key) {
        running.compareAndSet(key, null);
    }

    /** The caller's continuation as the frame's completion: a Continuation2 that passes the outcome on. */
    private static Continuation2 asContinuation2(Continuation continuation) {
        if (continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        return new Continuation2(continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
