package ru.caldezo.chat.internal;

import android.content.Context;
import android.media.MediaRecorder;

/** MediaRecorder's constructor that takes a context, which exists from API 31 (Android 12) on. */
public final class RecorderApi31 {
    private RecorderApi31() {
    }

    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
