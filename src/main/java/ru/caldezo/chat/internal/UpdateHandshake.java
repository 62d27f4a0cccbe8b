package ru.caldezo.chat.internal;

/**
 * The object ChatUtils.command builds over a byte Source before handing it on: the source, an
 * optional argument and the kind the constructing line gives (21).
 */
public final class UpdateHandshake {
    public final Source source;
    public final Object argument;
    public final int kind;

    public UpdateHandshake(Source source, Object argument, int kind) {
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }
}
