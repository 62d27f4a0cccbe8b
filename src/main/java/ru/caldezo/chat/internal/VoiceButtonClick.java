package ru.caldezo.chat.internal;

import android.content.Context;

/**
 * The click of a voice input button: stops the recording of this message; does nothing while
 * this message is transcribed or another one is recording; otherwise asks for the microphone,
 * and the launcher's answer (PermissionResultLambda) starts listening.
 */
public final class VoiceButtonClick implements Callback0 {
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private final boolean isRecording;
    private final SpeechController controller;
    private final boolean isTranscribing;
    private final boolean busyElsewhere;
    private final Context context;
    private final String messageId;
    private final String text;
    private final String voiceName;
    private final AppLanguage language;
    private final ResultLauncher launcher;

    public VoiceButtonClick(boolean isRecording, SpeechController controller, boolean isTranscribing, boolean busyElsewhere,
            Context context, String messageId, String text, String voiceName, AppLanguage language, ResultLauncher launcher) {
        this.isRecording = isRecording;
        this.controller = controller;
        this.isTranscribing = isTranscribing;
        this.busyElsewhere = busyElsewhere;
        this.context = context;
        this.messageId = messageId;
        this.text = text;
        this.voiceName = voiceName;
        this.language = language;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object ignored) {
        if (isRecording) {
            controller.stop();
        } else if (!isTranscribing && !busyElsewhere) {
            launcher.launch(RECORD_AUDIO);
        }
        return kotlin.Unit.INSTANCE;
    }
}
