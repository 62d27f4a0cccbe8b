package ru.caldezo.chat.internal;

/**
 * A unique marker object with a name for debugging; compared by identity.
 */
public final class NamedSymbol implements StateMarker {
    public final String symbol;

    /** The int is the marker the decompiled callers pass; it holds no data. */
    public NamedSymbol(String symbol, int marker) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
