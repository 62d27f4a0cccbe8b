package ru.caldezo.chat.internal;

/** The kotlinx Job of a launched coroutine. */
public interface LaunchedJob extends JobHandle, RecognitionStarter {
}
