package ru.caldezo.chat.internal;

/** Where each sample of a track lies in its file, how big it is, when it plays and its flags. */
public final class TrackSampleTable {
    public final Track track;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timestampsUs;
    public final int[] flags;
    public final int sampleCount;

    public TrackSampleTable(Track track, long[] offsets, int[] sizes, long[] timestampsUs, int[] flags) {
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.sampleCount = sizes.length;
    }
}
