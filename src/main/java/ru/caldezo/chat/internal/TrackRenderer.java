/*
 * Base for track renderers that keeps shared stream state: the current sample stream, its formats,
 * the stream offset and the latest sample time read. replaceStream must attach a stream before
 * enable is called with mayRenderStartOfStream false and before readSource, because both
 * dereference sampleStream. Subclasses plug in through supportsFormat, onStreamChanged,
 * onPositionReset and render. readSource shifts sample times and subsample offsets by
 * streamOffsetUs, and it marks end of stream with the Long.MIN_VALUE sentinel that
 * hasReadStreamToEnd checks.
 */
package ru.caldezo.chat.internal;

public abstract class TrackRenderer implements Renderer {
    public RendererCallback callback;
    public RendererConfig configuration;
    public int rendererIndex;
    public PlayerIdentity playerId;
    public Clock clock;
    public int renderMode;
    public SampleStream sampleStream;
    public Format[] formats;
    public long streamOffsetUs;
    public long positionUs;
    public boolean streamIsFinal;
    public boolean isCheckingSupport;
    public MediaPeriodId mediaPeriodId;
    public final Object lock = new Object();
    public final int trackType;
    public final BigTextStyle buffer;
    /**
     * Long.MIN_VALUE is a sentinel rather than a time. Because it is also the initial value,
     * hasReadStreamToEnd is true before any stream is attached.
     */
    public long lastSampleTimeUs;
    public MediaPeriodState mediaPeriodState;

    public TrackRenderer(int trackType) {
        this.trackType = trackType;
        this.buffer = new BigTextStyle(5, false);
        this.lastSampleTimeUs = Long.MIN_VALUE;
        this.mediaPeriodState = MediaPeriodState.EMPTY;
    }

    /**
     * Every input is OR-ed together with 128. For example, combineSupport(4, 0, 16, 0) returns
     * 148.
     */
    public static int combineSupport(int i, int i2, int i3, int i4) {
        return i | 128 | i2 | i3 | i4;
    }

    // Support level 4 is accepted always, 3 only when exceeding capabilities is allowed.
    public static boolean isFormatSupported(int supportFlags, boolean allowExceedsCapabilities) {
        // The low three bits hold the level. For example, 148 & 7 is 4, which is accepted. A level
        // of 3 passes only when the flag is true, and any other level fails.
        int formatSupport = supportFlags & 7;
        return formatSupport == 4 || allowExceedsCapabilities && formatSupport == 3;
    }

    public final void replaceStream(Format[] formats, SampleStream sampleStream,
                                    long mediaPeriodOffsetUs, long streamOffsetUs, MediaPeriodId mediaPeriodId) {
        Assertions.checkState(!this.streamIsFinal);
        this.sampleStream = sampleStream;
        this.mediaPeriodId = mediaPeriodId;
        // The period offset fills in only over the sentinel, so a stream that was read to its end
        // restarts from the new period. Otherwise the furthest time already read is kept.
        if (this.lastSampleTimeUs == Long.MIN_VALUE) {
            this.lastSampleTimeUs = mediaPeriodOffsetUs;
        }
        this.formats = formats;
        this.streamOffsetUs = streamOffsetUs;
        this.onStreamChanged(formats, mediaPeriodOffsetUs, streamOffsetUs, mediaPeriodId);
    }

    public final void enable(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
        this.streamIsFinal = false;
        this.positionUs = positionUs;
        this.lastSampleTimeUs = positionUs;
        // When the start may not be rendered, the stream skips to the position relative to its
        // offset. For example, position 5000000 with offset 1000000 skips to 4000000, and any
        // nonzero skip count turns the flag true.
        if (!mayRenderStartOfStream) {
            SampleStream sampleStream = this.sampleStream;
            sampleStream.getClass();
            mayRenderStartOfStream = sampleStream.skipData(positionUs - this.streamOffsetUs) != 0;
        }
        this.onPositionReset(positionUs, joining, mayRenderStartOfStream);
    }

    public void setOperatingRate(float currentRate, float targetRate) {
    }

    public abstract int supportsFormat(Format format) throws RendererException;

    public int getCapabilities() {
        return 0;
    }

    public boolean isReadyAtPosition(long positionUs) {
        return false;
    }

    @Override
    public void handleMessage(int messageType, Object payload) {
    }

    public final RendererException createRendererException(Exception exc, Format format, boolean z, int i) {
        int iMin;
        // isCheckingSupport stops supportsFormat from recursing back into this method. A null
        // format, a nested call or a failing supportsFormat all fall back to level 4, and finally
        // clears the guard even when supportsFormat throws.
        if (format == null || this.isCheckingSupport) {
            iMin = 4;
        } else {
            this.isCheckingSupport = true;
            try {
                iMin = this.supportsFormat(format) & 7;
            } catch (RendererException unused) {
                iMin = 4;
            } finally {
                this.isCheckingSupport = false;
            }
        }
        return new RendererException(1, exc, i, this.getName(), this.rendererIndex, format, format == null ? 4 : iMin, this.mediaPeriodId, z);
    }

    public void onReset() {}

    public long getDurationToProgressUs(long timeDiscontinuity, long elapsedRealtimeUs) {
        // Values are in microseconds: 1000000 when renderMode is 1 and the renderer is ended or
        // ready, otherwise 10000.
        return (this.renderMode == 1 && (this.isEnded() || this.isReady())) ? 1000000L : 10000L;
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public abstract String getName();

    public final boolean hasReadStreamToEnd() {
        return this.lastSampleTimeUs == Long.MIN_VALUE;
    }

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void onDisabled();

    public void onEnabled(boolean z, boolean z2) {}

    public abstract void onPositionReset(long j, boolean z, boolean z2);

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onReleased() {
    }

    public void setRenderer() {
    }

    public void onStreamChanged(Format[] formats, long startPositionUs,
                                long streamOffsetUs, MediaPeriodId mediaPeriodId) {
    }

    public void onEndOfStream() {
    }

    public final int readSource(BigTextStyle formatHolder, DecoderInputBuffer buffer,
                                int readFlags) {
        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        int data = sampleStream.readData(formatHolder, buffer, readFlags);
        // For a -4 result, a buffer with flag 4 sets the sentinel and returns -4 only if the
        // stream is final, and -3 otherwise. Any other buffer has the offset added, so timeUs 2000
        // with offset 1000000 becomes 1002000, and lastSampleTimeUs keeps the maximum.
        if (data == -4) {
            if (buffer.hasFlag(4)) {
                this.lastSampleTimeUs = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            long j = buffer.timeUs + this.streamOffsetUs;
            buffer.timeUs = j;
            this.lastSampleTimeUs = Math.max(this.lastSampleTimeUs, j);
        } else if (data == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            long j2 = format.subsampleOffsetUs;
            // Long.MAX_VALUE is left untouched, so adding the offset never overflows it. Any other
            // subsample offset is shifted by rebuilding the Format.
            if (j2 != Long.MAX_VALUE) {
                FormatBuilder formatBuilderBuildUpon = format.buildUpon();
                formatBuilderBuildUpon.subsampleOffsetUs = j2 + this.streamOffsetUs;
                formatHolder.format = new Format(formatBuilderBuildUpon);
            }
        }
        return data;
    }

    public abstract void render(long j, long j2);
}
