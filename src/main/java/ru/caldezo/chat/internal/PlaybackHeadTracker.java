package ru.caldezo.chat.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Reads an AudioTrack's platform timestamps (the frame position played at a given system time)
 * for an AudioPositionTracker; playerHolder is the player the tracker reports to.
 */
public final class PlaybackHeadTracker {
    public final AudioTrack audioTrack;
    public final ChatServiceHelper playerHolder;
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public PlaybackHeadTracker(AudioTrack audioTrack, ChatServiceHelper playerHolder) {
        this.audioTrack = audioTrack;
        this.playerHolder = playerHolder;
    }
}
