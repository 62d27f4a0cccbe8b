package ru.caldezo.chat.internal;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * The app's VisitRecorderHost: a finished visit recording is uploaded as a file of that visit's
 * booking (AppointmentFilesRepository, the booking-file upload the sync worker uses), as audio/mp4
 * under its own file name, which also serves as the client's file id so that a resend stores it once.
 */
public final class VisitRecordingUploader implements VisitRecorderHost {
    private final AppComponent app;

    public VisitRecordingUploader(AppComponent app) {
        this.app = app;
    }

    @Override
    public Object uploadRecording(String visitId, File file, double durationSeconds, String startedAt, String noticeStartedAt,
            Continuation continuation) {
        return app.getSyncRepository().uploadFile(visitId, file, file.getName(), null, null, file.getName(), "audio/mp4",
                continuation);
    }
}
