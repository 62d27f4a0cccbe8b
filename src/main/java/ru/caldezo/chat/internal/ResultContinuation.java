/*
 * Resumes CatalogRepository.load with the value this continuation was resumed with.
 */
package ru.caldezo.chat.internal;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final CatalogRepository owner;

    public ResultContinuation(CatalogRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before load is re-entered with this continuation in place of
        // its other arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
