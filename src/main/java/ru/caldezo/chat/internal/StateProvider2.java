/*
 * A RecognitionStarter that also exposes a state object and a creation method taking a
 * SuspendLambdaBase.
 */
package ru.caldezo.chat.internal;

public interface StateProvider2 extends RecognitionStarter {
    Object getState();

    Object createState(SuspendLambdaBase p0);
}
