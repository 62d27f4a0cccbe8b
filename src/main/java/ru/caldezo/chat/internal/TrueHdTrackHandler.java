/*
 * Holds one track's sample table and output, with a sample index and a track state. It creates a
 * TrueHdSampleRechunker only when the track's sample MIME type is "audio/true-hd" and leaves it
 * null otherwise.
 */
package ru.caldezo.chat.internal;

public final class TrueHdTrackHandler {
    public final Track track;
    public final TrackSampleTable sampleTable;
    public final TrackOutput trackOutput;
    public final TrueHdSampleRechunker rechunker;
    public TrackState trackState;
    public int sampleIndex;

    public TrueHdTrackHandler(Track track, TrackSampleTable sampleTable, TrackOutput trackOutput) {
        this.track = track;
        this.sampleTable = sampleTable;
        this.trackOutput = trackOutput;
        this.rechunker = "audio/true-hd".equals(track.format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }
}
