/*
 * Tracks how far an AudioTrack has played, in frames and in microseconds. getPlaybackPosition
 * reads the raw 32-bit playback head at most once every 5 ms and extends it into a running 64-bit
 * count with a wrap counter and a wrap offset. estimatePositionUs converts that count to
 * microseconds and subtracts startPosition. Once pauseTimestamp is set, positions come from
 * estimateWriteTimestamp instead, which extrapolates from basePosition by elapsed realtime and is
 * capped at positionLimit. reportPendingTimestamp turns a pending media time into a wall-clock
 * event sent through the player's listener notifier.
 */
package ru.caldezo.chat.internal;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

/**
 * Most fields are public and mutable. Several hold -9223372036854775807L, the same value as the
 * constructor's local timeUnset, to mean that no value is set.
 */
public final class AudioPositionTracker {
    public final ChatServiceHelper playerHolder;
    public final Clock clock;
    public final AudioTrack audioTrack;
    /**
     * Looked up once, by reflection, in the constructor. It stays null when AudioTrack has no
     * public getLatency method.
     */
    public Method getLatencyMethod;
    public final long[] timestamps;

    /**
     * When set, the next backward jump of the head is treated as a reset rather than an overflow:
     * the previous head value is folded into wrapOffset instead of counting a 32-bit wrap.
     */
    public boolean headWrapPending;
    public long pendingTimeUs;
    public long startOffset;
    public long wrapOffset;
    /**
     * Realtime in ms at which a zero head reading was first seen during playback on SDK 29 and
     * lower. It is reset to unset once a normal reading arrives.
     */
    public long stalledSince;
    public long positionLimit;
    public int mode;
    public long pauseTimestamp;
    public long basePosition;

    public long startTimeUs;
    public long stallStartTime;

    public final PlaybackHeadTracker positionTracker;
    public final long frameDurationUs;
    public final int sampleRate;
    public final boolean useFrameConversion;
    public long lastUpdateTime;
    public long lastPlaybackHeadPosition;
    public int stateCount;
    public long lastPosition;
    public long startPosition;
    public float playbackSpeed;
    /**
     * Number of 32-bit overflows of the head. Each one adds 4294967296 frames to the total in
     * getPlaybackPosition.
     */
    public long wrapCount;
    /**
     * Realtime in ms of the last head sample, used to read the head at most once per 5 ms.
     */
    public long lastSampleTime;

    public AudioPositionTracker(ChatServiceHelper playerHolder, Clock clock, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
        this.playerHolder = playerHolder;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException unused) {
        }
        this.timestamps = new long[10];
        final long timeUnset = -9223372036854775807L;
        this.startTimeUs = -9223372036854775807L;
        this.stallStartTime = -9223372036854775807L;
        this.positionTracker = new PlaybackHeadTracker(audioTrack, playerHolder);
        this.sampleRate = audioTrack.getSampleRate();
        boolean isPcm = Constants.isPcmEncoding(encoding);
        this.useFrameConversion = isPcm;
        // Only PCM encodings get a frame count, bufferSize / frameSize (for example 19200 / 4 =
        // 4800 frames), converted at the track's sample rate. Other encodings store timeUnset.
        this.frameDurationUs = isPcm
                ? Constants.framesToDurationUs(this.sampleRate, bufferSize / frameSize) : timeUnset;
        this.lastPlaybackHeadPosition = 0L;
        this.wrapCount = 0L;
        this.headWrapPending = false;
        this.wrapOffset = 0L;
        this.pauseTimestamp = -9223372036854775807L;
        this.stalledSince = -9223372036854775807L;
        this.lastPosition = 0L;
        this.startPosition = 0L;
        this.playbackSpeed = 1.0f;
        this.pendingTimeUs = -9223372036854775807L;
    }

    public final long getPlaybackPosition() {
        // While a pause timestamp is set, the elapsed-time estimate replaces the hardware head and
        // never goes past positionLimit.
        if (this.pauseTimestamp != -9223372036854775807L) {
            long writePosition = estimateWriteTimestamp();
            return Math.min(
                    this.positionLimit, writePosition);
        }
        // This only null-checks the clock; the time itself is read from SystemClock.
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Within 5 ms of the previous sample, the cached total is returned without touching the
        // track.
        if (elapsedRealtime - this.lastSampleTime >= 5L) {
            AudioTrack audioTrack = this.audioTrack;
            int playState = audioTrack.getPlayState();
            update: {
                // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, so a stopped track leaves the
                // cached head unchanged.
                if (playState != 1) {
                    // The head comes back as a signed int. Masking it with 0xFFFFFFFF reads it as
                    // unsigned, so values past 2^31 stay positive.
                    long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
                    if (Build.VERSION.SDK_INT <= 29) {
                        // Play state 3 is PLAYSTATE_PLAYING. Breaking out here also skips the wrap
                        // check, so a zero glitch is never counted as a wrap.
                        if (playbackHeadPosition == 0L && this.lastPlaybackHeadPosition > 0L && playState == 3) {
                            // the head briefly reads zero while playing: keep the last position
                            if (this.stalledSince == -9223372036854775807L) {
                                this.stalledSince = elapsedRealtime;
                            }
                            break update;
                        }
                        this.stalledSince = -9223372036854775807L;
                    }
                    long previous = this.lastPlaybackHeadPosition;
                    // For example, a previous value of 4294967000 followed by a reading of 200
                    // counts one wrap, and the total becomes 200 + 4294967296 = 4294967496.
                    if (previous > playbackHeadPosition) {
                        if (this.headWrapPending) {
                            this.wrapOffset += previous;
                            this.headWrapPending = false;
                        } else {
                            this.wrapCount++;
                        }
                    }
                    this.lastPlaybackHeadPosition = playbackHeadPosition;
                }
            }
            // Updated even when the track is stopped, so the 5 ms limit applies in every play
            // state.
            this.lastSampleTime = elapsedRealtime;
        }
        return this.lastPlaybackHeadPosition + this.wrapOffset + (4294967296L * this.wrapCount);
    }

    public final long estimatePositionUs(long timeUs) {
        long playbackPosition;
        int mode = this.mode;
        int sampleRate = this.sampleRate;
        // Mode 0 reads the track. Any other mode derives the position from timeUs plus
        // startOffset, passed through usToFrames with the playback speed.
        if (mode == 0) {
            if (this.pauseTimestamp != -9223372036854775807L) {
                playbackPosition = Constants.framesToDurationUs(
                        sampleRate, estimateWriteTimestamp());
            } else {
                playbackPosition = Constants.framesToDurationUs(sampleRate, getPlaybackPosition());
            }
        } else {
            playbackPosition = Constants.usToFrames(this.playbackSpeed, timeUs + this.startOffset);
        }
        // Clamped at zero, so times before startPosition read as 0. The positionLimit cap applies
        // only while a pause timestamp is set.
        long position = Math.max(0L, playbackPosition - this.startPosition);
        return this.pauseTimestamp != -9223372036854775807L ? Math.min(Constants.framesToDurationUs(sampleRate, this.positionLimit), position) : position;
    }

    public final long estimateWriteTimestamp() {
        // Play state 2 is PLAYSTATE_PAUSED. A paused track holds at basePosition with no
        // extrapolation.
        if (this.audioTrack.getPlayState() == 2) {
            return this.basePosition;
        }
        this.clock.getClass();
        // pauseTimestamp is subtracted from msToUs of realtime, so it is held in microseconds. The
        // elapsed time is adjusted by playbackSpeed, passed to scaleLargeTimestamp with the sample
        // rate and 1000000 rounding up, and added to basePosition.
        long frames = Constants.usToFrames(this.playbackSpeed, (Constants.msToUs(
                SystemClock.elapsedRealtime()) - this.pauseTimestamp));
        return this.basePosition + Constants.scaleLargeTimestamp(frames, this.sampleRate, 1000000L, RoundingMode.UP);
    }

    public final void reportPendingTimestamp(long timeUs) {
        long scaledUs;
        long pendingUs = this.pendingTimeUs;
        // Nothing happens until a pending time is set and timeUs has reached it.
        if (pendingUs != -9223372036854775807L && timeUs >= pendingUs) {
            long elapsedUs = timeUs - pendingUs;
            float speed = this.playbackSpeed;
            String tag = Constants.TAG;
            // Elapsed media time is divided by the speed to get real time. For example, 2000000 µs
            // at speed 2.0 gives 1000000 µs.
            if (speed != 1.0f) {
                scaledUs = Math.round((double) elapsedUs / speed);
            } else {
                scaledUs = elapsedUs;
            }
            this.clock.getClass();
            // Subtracting the real elapsed time from the current wall clock gives the moment the
            // pending time was reached.
            long wallClockMs = System.currentTimeMillis() - Constants.usToMs(
                    scaledUs);
            // Cleared before notifying, so each pending time produces at most one event.
            this.pendingTimeUs = -9223372036854775807L;
            ServicePlayer servicePlayer = (ServicePlayer) this.playerHolder.delegate;
            ListenerNotifier listenerNotifier = servicePlayer.notifier;
            listenerNotifier.getClass();
            // The event is sent only when this runs on the notifier's own thread. On any other
            // thread the method returns without sending anything.
            if (Thread.currentThread() != listenerNotifier.thread) {
                return;
            }
            PositionEvent positionEvent = new PositionEvent(wallClockMs);
            listenerNotifier.enqueueAndFlush(-1, positionEvent);
        }
    }
}
