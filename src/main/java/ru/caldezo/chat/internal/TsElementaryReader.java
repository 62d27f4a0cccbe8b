package ru.caldezo.chat.internal;

/** Reads one elementary stream of a transport stream, payload by payload. */
public interface TsElementaryReader {
    void reset();

    void init(ExtractorInput input, TsSectionInit idGenerator);

    /** flags: the payload's flags; timeUs: the time of the units that start after this call. */
    void setTimeUs(int flags, long timeUs);

    void consume(ParsableBytes data);

    void onDiscontinuity(boolean endOfInput);
}
