package ru.caldezo.chat.internal;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * Where the visit recorder hands a finished recording: uploading it for the visit is the host's
 * job (a suspend function: the continuation comes last).
 */
public interface VisitRecorderHost {
    /**
     * Uploads {@code file} (AAC in MPEG-4, 16 kHz mono) recorded for the visit {@code visitId}:
     * {@code durationSeconds} long, started at {@code startedAt} (ISO instant, when the recorder
     * started) and {@code noticeStartedAt} (ISO instant, when the spoken notice began). A failure
     * is thrown.
     */
    Object uploadRecording(String visitId, File file, double durationSeconds, String startedAt, String noticeStartedAt,
            Continuation continuation);
}
