package ru.caldezo.chat.internal;

/** Told when a MediaPeriod has prepared and when it wants to continue loading. */
public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    void onContinueLoadingRequested(SequenceableLoader loader);
}
