package ru.caldezo.chat.internal;

/**
 * Holds two values produced by Base64Codec.encode from the text prefixes "<svg" and "<", built
 * once in static init.
 */
public abstract class SvgPatterns {
    public static final DefaultConfig svgStartTag;
    public static final DefaultConfig tagStart;

    static {
        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
        svgStartTag = Base64Codec.encode("<svg");
        tagStart = Base64Codec.encode("<");
    }
}
