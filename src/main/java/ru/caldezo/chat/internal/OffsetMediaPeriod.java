/*
 * Positions going into the wrapped period have timeOffsetUs subtracted, and positions coming out
 * have it added. Callbacks from the wrapped period are re-sent with this wrapper as their source.
 * selectTracks unwraps OffsetSampleStream entries before passing them inward and wraps returned
 * streams with the same offset. prepare must run before onPrepared or onContinueLoadingRequested
 * can arrive, because those forward to the callback it stores; without it they throw.
 */
package ru.caldezo.chat.internal;

// Wraps a media period and shifts all of its positions by a fixed time offset.
public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Set by prepare and null until then.
     */
    public MediaPeriodCallback callback;

    public final MediaPeriod mediaPeriod;

    public final long timeOffsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long timeOffsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        this.callback = mediaPeriodCallback;
        // Passes this wrapper rather than the caller's callback, so the inner period's
        // notifications return here first. Example: with an offset of 1_000_000, position
        // 1_500_000 prepares the inner period at 500_000.
        this.mediaPeriod.prepare(this, positionUs - this.timeOffsetUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is a sentinel and is returned unchanged; adding the offset would make it
        // look like a real position.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.timeOffsetUs;
    }

    @Override
    public final void onPrepared(MediaPeriod preparedPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        // getClass() acts as a null check: if prepare was never called, this throws
        // NullPointerException.
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offset = this.timeOffsetUs;
        // The inner period may choose another position than requested, and its answer is shifted
        // back. Example: offset 2_000_000 and request 5_000_000 seek the inner period to
        // 3_000_000; an inner result of 2_900_000 is reported as 4_900_000.
        return this.mediaPeriod.seekToUs(positionUs - offset) + offset;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs - this.timeOffsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // LoadingInfo is rebuilt so that only playbackPositionUs is shifted; speed and last
        // rebuffer time are copied unchanged.
        LoadingInfoBuilder loadingInfoBuilder = new LoadingInfoBuilder(0);
        long playbackPositionUs = loadingInfo.playbackPositionUs;
        loadingInfoBuilder.playbackSpeed = loadingInfo.playbackSpeed;
        loadingInfoBuilder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
        loadingInfoBuilder.playbackPositionUs = playbackPositionUs - this.timeOffsetUs;
        return this.mediaPeriod.continueLoading(new LoadingInfo(loadingInfoBuilder));
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        // This value is passed through without the offset, like Long.MIN_VALUE in the other
        // getters.
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return discontinuityUs + this.timeOffsetUs;
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelectionArr, boolean[] mayRetainStreamFlags, SampleStream[] sampleStreamArr, boolean[] streamResetFlags, long positionUs) {
        // Every non-null entry passed in must be an OffsetSampleStream, or the cast fails. The
        // inner period sees only the unwrapped streams.
        SampleStream[] childStreams = new SampleStream[sampleStreamArr.length];
        for (int index = 0; index < sampleStreamArr.length; index++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) sampleStreamArr[index];
            childStreams[index] = offsetSampleStream != null ? offsetSampleStream.sampleStream : null;
        }
        MediaPeriod period = this.mediaPeriod;
        long offset = this.timeOffsetUs;
        long selectedPositionUs = period.selectTracks(trackSelectionArr, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - offset);
        // The inner period may clear, keep or replace each stream. A kept stream keeps its
        // existing wrapper, so the caller sees the same object. A new or replaced stream gets a
        // fresh OffsetSampleStream, and a null one clears the slot.
        for (int index = 0; index < sampleStreamArr.length; index++) {
            SampleStream sampleStream = childStreams[index];
            if (sampleStream == null) {
                sampleStreamArr[index] = null;
            } else {
                SampleStream current = sampleStreamArr[index];
                if (current == null || ((OffsetSampleStream) current).sampleStream != sampleStream) {
                    sampleStreamArr[index] = new OffsetSampleStream(sampleStream, offset);
                }
            }
        }
        return selectedPositionUs + offset;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        // Track groups carry no positions, so they are returned without translation.
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        long offset = this.timeOffsetUs;
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs - offset, seekParameters) + offset;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.timeOffsetUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs - this.timeOffsetUs);
    }
}
