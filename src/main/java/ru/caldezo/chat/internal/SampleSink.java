package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.PriorityQueue;
import java.util.function.BiConsumer;

/**
 * Puts SEI messages, which arrive in decoding order, back in presentation order before passing
 * them on: up to reorderCount messages are held and the earliest goes out when more arrive.
 */
public final class SampleSink {
    private static final class Message {
        final long timeUs;
        final long order;
        final byte[] data;

        Message(long timeUs, long order, byte[] data) {
            this.timeUs = timeUs;
            this.order = order;
            this.data = data;
        }
    }

    private final BiConsumer<Long, byte[]> consumer;
    private final PriorityQueue<Message> pending = new PriorityQueue<>((a, b) -> a.timeUs != b.timeUs ? Long.compare(a.timeUs, b.timeUs) : Long.compare(a.order, b.order));
    private long count;
    public int reorderCount;

    public SampleSink(BiConsumer<Long, byte[]> consumer) {
        this.consumer = consumer;
    }

    /** Sets how many messages may be held for reordering; extra held ones go out now. */
    public void setReorderCount(int reorderCount) {
        this.reorderCount = reorderCount;
        flush(reorderCount);
    }

    /** Takes the unread bytes of data as one message at timeUs. */
    public void add(long timeUs, ParsableBytes data) {
        byte[] bytes = Arrays.copyOfRange(data.data, data.offset, data.limit);
        this.pending.add(new Message(timeUs, this.count++, bytes));
        flush(this.reorderCount);
    }

    /** Passes on the earliest messages until at most keep are held. */
    public void flush(int keep) {
        while (this.pending.size() > Math.max(0, keep)) {
            Message message = this.pending.poll();
            this.consumer.accept(message.timeUs, message.data);
        }
    }
}
