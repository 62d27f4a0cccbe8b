/*
 * Continuation frame for lx6.p. r stores the resumed result, sets the sign bit of label, and calls
 * lx6.p again with itself as the continuation and fixed default values for the other arguments.
 */
package ru.caldezo.chat.internal;

public final class ResultContinuation2 extends p91 {
    public r8 spilledTarget;
    public Object result;
    public int label;
    public boolean spilledFlag;

    public ResultContinuation2(o91 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return lx6.p(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
