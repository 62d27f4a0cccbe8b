/*
 * Runs a two-step suspend state machine. The first resume checks the incoming result, makes sure
 * the block takes two arguments and calls it with the stored completion and this lambda. The
 * second resume returns its result unchanged.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class BlockSuspendLambda extends SuspendLambdaBase
{
    public int label;
    public final ComposeFunction2 block;
    public final Continuation completion;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Label 0 means not started, 1 means waiting for the block to resume this lambda, and 2
        // means finished; any later resume reaches the failure below.
        final int label = this.label;
        if (label == 0) {
            this.label = 1;
            ResultUtils.throwOnFailure(result);
            final ComposeFunction2 block = this.block;
            block.getClass();
            ArityCheck.ensureArity(2, block);
            return block.invoke(this.completion, this);
        }
        if (label == 1) {
            this.label = 2;
            ResultUtils.throwOnFailure(result);
            return result;
        }
        IllegalStateUtils.fail("This coroutine had already completed");
        return null;
    }
    
    public BlockSuspendLambda(final Continuation continuation, final Continuation completion, final ComposeFunction2 block) {
        super(continuation);
        this.block = block;
        this.completion = completion;
    }
}
