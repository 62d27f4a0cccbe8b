/*
 * Interface for decay calculations that give values, targets, durations and deltas from float and
 * time inputs.
 */
package ru.caldezo.chat.internal;

public interface ScrollDecay {
    float getInitialVelocity();

    float valueAt(float f, long j);

    float targetValue(float f, float f2, long j);

    long durationFor(float f);

    float deltaFor(float f, float f2);
}
