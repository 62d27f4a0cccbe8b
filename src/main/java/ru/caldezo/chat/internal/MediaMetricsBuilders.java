/*
 * Static helpers that each pass one value to a setter on the Android platform's
 * PlaybackMetrics.Builder or TrackChangeEvent.Builder, letting callers fill these builders through
 * plain static calls. Most return void and leave the builder changed in place. The two that write
 * fixed player identity strings return the same builder, so the call can be chained into further
 * setup. The class is abstract and has no instance members, so it is used only through its static
 * methods.
 */
package ru.caldezo.chat.internal;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsBuilders {

    public static void codecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void videoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void height(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void channelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    /**
     * Writes a fixed player name instead of taking one, and returns the argument builder itself.
     */
    public static PlaybackMetrics.Builder playerName(PlaybackMetrics.Builder builder) {
        builder.setPlayerName("AndroidXMedia3");
        return builder;
    }

    public static void drmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void networkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void trackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void containerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    /**
     * Like playerName, this sets a constant string and returns the same builder. Changing the
     * reported player version means editing this literal.
     */
    public static PlaybackMetrics.Builder playerVersion(PlaybackMetrics.Builder builder) {
        builder.setPlayerVersion("1.10.0");
        return builder;
    }

    public static void audioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void networkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void bitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void sampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void videoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void width(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
