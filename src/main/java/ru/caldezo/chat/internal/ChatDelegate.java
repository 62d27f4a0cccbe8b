/*
 * Supplies the runtime's Box by calling the wrapped ChatSourceProvider's toBox each time it is
 * asked.
 */
package ru.caldezo.chat.internal;

public final class ChatDelegate extends ComposeRuntimeBase {
    public final ChatSourceProvider source;

    public ChatDelegate(ChatSourceProvider source) {
        this.source = source;
    }

    @Override
    public final Box provideBox() {
        return source.toBox();
    }
}
