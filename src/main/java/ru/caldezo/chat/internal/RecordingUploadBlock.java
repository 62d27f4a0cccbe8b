/*
 * Runs as a two-step coroutine: label 0 starts the upload, which may suspend, and label 1 picks up
 * its result on resume. Both steps then share the cleanup or the error path below. State changes
 * go through the recorder's stateSource. The recorder's recordingFile and startedAt are cleared
 * only while they still point at this upload's file.
 */
package ru.caldezo.chat.internal;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Hands a stopped visit recording to the recorder's host (VisitRecorderHost.uploadRecording). On
 * success the file is deleted and the recorder is idle again; on failure the file is kept, the
 * error is shown and the recorder resets (RecorderResetBlock kind 0).
 */
public final class RecordingUploadBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private final VisitRecorder recorder;
    private final RecorderRecording recording;
    private final File file;
    private final double durationSeconds;
    private final String startedAt;
    private final String noticeStartedAt;
    private int label;

    public RecordingUploadBlock(VisitRecorder recorder, RecorderRecording recording, File file, double durationSeconds,
            String startedAt, String noticeStartedAt, Continuation completion) {
        super(2, completion);
        this.recorder = recorder;
        this.recording = recording;
        this.file = file;
        this.durationSeconds = durationSeconds;
        this.startedAt = startedAt;
        this.noticeStartedAt = noticeStartedAt;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RecordingUploadBlock(recorder, recording, file, durationSeconds, startedAt, noticeStartedAt, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecordingUploadBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // label is set before the call, so a resume after suspension lands in case 1
                    // instead of starting a second upload.
                    label = 1;
                    Object sent = recorder.host.uploadRecording(recording.visitId, file, durationSeconds, startedAt, noticeStartedAt,
                            this);
                    if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return sent;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown, so a cancelled scope stops the coroutine instead of being
            // shown as an upload error.
            throw e;
        } catch (Throwable error) {
            // The file is not deleted on this path. The error is shown, and the kind 0 reset block
            // is launched, which returns to idle after SHOW_MILLIS unless another state has
            // replaced the error.
            recorder.stateSource.updateState(null, new RecorderError("Не удалось отправить запись"));
            CoroutineBuilders.launch(recorder.scope, null, null, new RecorderResetBlock(recorder, null, 0), 3);
            return Unit.INSTANCE;
        }
        file.delete();
        // This is a reference comparison: if a newer recording has replaced recorder.recordingFile
        // in the meantime, its file and start time are left alone.
        if (recorder.recordingFile == file) {
            recorder.recordingFile = null;
            recorder.startedAt = null;
        }
        recorder.stateSource.updateState(null, RecorderIdle.INSTANCE);
        return Unit.INSTANCE;
    }
}
