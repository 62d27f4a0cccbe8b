/*
 * Delegates to an inner stream, adding the offset to times read out and subtracting it from
 * positions passed in.
 */
package ru.caldezo.chat.internal;

/** Wraps a SampleStream of an OffsetMediaPeriod, shifting its sample times by the period's offset. */
public final class OffsetSampleStream implements SampleStream {
    public final SampleStream sampleStream;
    public final long timeOffsetUs;

    public OffsetSampleStream(SampleStream sampleStream, long timeOffsetUs) {
        this.sampleStream = sampleStream;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public int readData(Object formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = this.sampleStream.readData(formatHolder, buffer, readFlags);
        // Only result -4 shifts the buffer's time; other results pass through unchanged.
        if (result == -4) {
            buffer.timeUs += this.timeOffsetUs;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        // Example: with offset 1000, position 5000 reaches the inner stream as 4000.
        return this.sampleStream.skipData(positionUs - this.timeOffsetUs);
    }
}
