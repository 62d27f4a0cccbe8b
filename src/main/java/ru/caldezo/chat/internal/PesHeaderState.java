package ru.caldezo.chat.internal;

/**
 * Where a video reader stands in the NAL units of its stream: the unit being read (position,
 * time, bytes read, first-slice and prefix flags) and the sample being gathered (start position,
 * time, keyframe), which outputSample hands to the track.
 */
public final class PesHeaderState {
    public final TrackOutput output;
    public long position;
    public long timeUs;
    public int bytesRead;
    public boolean keyframeData;
    public boolean lookingForFirstSlice;
    public boolean firstSlice;
    public boolean firstPrefix;
    public boolean readingSample;
    public boolean readingPrefix;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public PesHeaderState(TrackOutput output) {
        this.output = output;
    }

    /**
     * Ends the sample at the current unit's start: its size runs from samplePosition to position,
     * and offset bytes of data written since then follow it. Skipped while the time is unset.
     */
    public void outputSample(int offset) {
        if (this.sampleTimeUs == -9223372036854775807L) {
            return;
        }
        int size = (int) (this.position - this.samplePosition);
        this.output.sampleMetadata(this.sampleTimeUs, this.sampleIsKeyframe ? 1 : 0, size, offset);
    }
}
