/*
 * A two-state continuation: label 0 starts the call, and label 1 takes the value the call resumes
 * with after suspending. Both paths end at onSuccess; any throwable other than cancellation goes
 * to onFailure, and the coroutine completes with Unit.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body for one suspending repository call: call receives the continuation (as a
 * suspend function does) and its value goes to onSuccess; a failure other than cancellation goes
 * to onFailure. AppointmentViewModel launches its create-form calls with it.
 */
public final class RepositoryCall extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private final Function1<Continuation, Object> call;
    private final Consumer<Object> onSuccess;
    private final Consumer<Throwable> onFailure;
    private int label;

    public RepositoryCall(Function1<Continuation, Object> call, Consumer<Object> onSuccess, Consumer<Throwable> onFailure,
            Continuation completion) {
        super(2, completion);
        this.call = call;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Makes a fresh instance with the same three lambdas, so each launch has its own label
     * starting at 0; the scope value is ignored.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RepositoryCall(call, onSuccess, onFailure, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RepositoryCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object outcome;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Label is set before the call so that a suspended call resumes into case 1
                    // with its result.
                    label = 1;
                    outcome = call.invoke(this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                    break;
                case 1:
                    // A failed resumed result is thrown here and reaches onFailure through the
                    // catch below.
                    ResultKt.throwOnFailure(result);
                    outcome = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            onFailure.accept(error);
            return Unit.INSTANCE;
        }
        onSuccess.accept(outcome);
        return Unit.INSTANCE;
    }
}
