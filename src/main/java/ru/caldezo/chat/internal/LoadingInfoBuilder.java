package ru.caldezo.chat.internal;

/** The mutable fields of a LoadingInfo; made with kind 0 (no other kind is used). */
public final class LoadingInfoBuilder {
    public long playbackPositionUs = -9223372036854775807L;
    public float playbackSpeed = -3.4028235E38f;
    public long lastRebufferRealtimeMs = -9223372036854775807L;

    public LoadingInfoBuilder(int kind) {
    }
}
