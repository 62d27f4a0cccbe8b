package ru.caldezo.chat.internal;

/**
 * Cell states and segment size of the buffered channel (kotlinx.coroutines' BufferedChannel):
 * each state is a distinct marker compared by identity.
 */
public final class ChannelConstants {
    /** Cells per channel segment; the system property kotlinx.coroutines.bufferedChannel.segmentSize overrides 32. */
    public static final int SEGMENT_SIZE =
            ResultUtils.intSystemProperty(32, "kotlinx.coroutines.bufferedChannel.segmentSize", 12);

    public static final NamedSymbol BUFFERED = new NamedSymbol("BUFFERED", 0);
    public static final NamedSymbol RESUMING_RECEIVER = new NamedSymbol("RESUMING_BY_RCV", 0);
    public static final NamedSymbol RESUMING_BUFFER = new NamedSymbol("RESUMING_BY_EB", 0);
    public static final NamedSymbol DONE_RECEIVE = new NamedSymbol("DONE_RCV", 0);
    public static final NamedSymbol SEND_INTERRUPTED = new NamedSymbol("INTERRUPTED_SEND", 0);
    public static final NamedSymbol RECEIVE_INTERRUPTED = new NamedSymbol("INTERRUPTED_RCV", 0);
    public static final NamedSymbol CHANNEL_CLOSED = new NamedSymbol("CHANNEL_CLOSED", 0);

    private ChannelConstants() {
    }
}
