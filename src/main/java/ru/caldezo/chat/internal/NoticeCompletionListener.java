package ru.caldezo.chat.internal;

import android.media.MediaPlayer;

/** Releases the visit recorder's spoken notice once it has played to the end. */
public final class NoticeCompletionListener implements MediaPlayer.OnCompletionListener {
    private final VisitRecorder recorder;

    public NoticeCompletionListener(VisitRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            player.release();
        } catch (Throwable ignored) {
        }
        if (recorder.player == player) {
            recorder.player = null;
        }
    }
}
