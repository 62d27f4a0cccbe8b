package ru.caldezo.chat.internal;

/**
 * The composer's empty-slot sentinel (misnamed in the callers): {@link #EMPTY} is what
 * {@code rememberedValue()} and friends return where nothing has been remembered yet.
 */
public class Base64Codec implements EmptyMarker, EmptySentinel, EmptyValue, SentinelSymbol, ContextKey {
    /** The single sentinel instance. */
    public static final Base64Codec EMPTY = new Base64Codec(0);

    public final int kind;

    public Base64Codec(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
