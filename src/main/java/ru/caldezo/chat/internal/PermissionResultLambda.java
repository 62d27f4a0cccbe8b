package ru.caldezo.chat.internal;

import android.content.Context;

/**
 * The answer to a permission request, by kind. Kind 3: the microphone request of a voice input
 * button; when granted, voice input starts for the message with its text, prompt and language.
 */
public final class PermissionResultLambda implements Callback1 {
    private final SpeechController controller;
    private final String messageId;
    private final String text;
    private final String voiceName;
    private final AppLanguage language;
    private final Context context;
    private final int kind;

    public PermissionResultLambda(SpeechController controller, String messageId, String text, String voiceName,
            AppLanguage language, Context context, int kind) {
        this.controller = controller;
        this.messageId = messageId;
        this.text = text;
        this.voiceName = voiceName;
        this.language = language;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        if (kind != 3) {
            throw new IllegalStateException("unknown permission result kind " + kind);
        }
        if (Boolean.TRUE.equals(granted)) {
            controller.start(context, messageId, text, voiceName, language);
        }
        return kotlin.Unit.INSTANCE;
    }
}
