/*
 * Keeps the mutable state for reading NAL units in public fields: spsById and ppsById
 * SparseArrays, current header data, a byte buffer with an offset, and sample and frame timing
 * values. The constructor stores the output and two flags and allocates this state; it reads no
 * input.
 */
package ru.caldezo.chat.internal;

import android.util.SparseArray;

public final class NalUnitReader {
    public boolean hasSei;
    public boolean hasIdr;
    public boolean seenFirstSlice;
    public boolean inSequence;
    public final TrackOutput output;
    public final boolean skipsSei;
    public final boolean outputsPrefix;
    public final SparseArray spsById;
    public final SparseArray ppsById;
    public NalHeaderData currentSps;
    public NalHeaderData currentPps;
    public byte[] nalBytes;
    public int nalOffset;
    public long sampleTimeUs;
    public long lastSampleTimeUs;
    public long frameDurationUs;
    public final ByteSlice nalBuffer;
    public long lastFrameTimeUs;
    public int frameNumber;

    public NalUnitReader(TrackOutput output, boolean skipsSei, boolean outputsPrefix) {
        this.output = output;
        this.skipsSei = skipsSei;
        this.outputsPrefix = outputsPrefix;
        this.spsById = new SparseArray();
        this.ppsById = new SparseArray();
        this.currentSps = new NalHeaderData();
        this.currentPps = new NalHeaderData();
        // nalBytes and nalBuffer start out over this same 128-byte array, so bytes written into
        // nalBytes show through nalBuffer as long as neither is reassigned.
        byte[] bArr = new byte[128];
        this.nalBytes = bArr;
        this.nalBuffer = new ByteSlice(bArr, 0, 0);
        this.seenFirstSlice = false;
        this.inSequence = false;
        this.currentPps.hasType = false;
        this.currentPps.isComplete = false;
    }

}
