package ru.caldezo.chat.internal;

/** A container extractor made with the subtitle parser factory it uses and its flag bits. */
public final class FlaggedExtractor implements ContainerExtractor {
    public final Subtitles subtitleParserFactory;
    public final int flags;

    public FlaggedExtractor(Subtitles subtitleParserFactory, int flags) {
        this.subtitleParserFactory = subtitleParserFactory;
        this.flags = flags;
    }
}
