package ru.caldezo.chat.internal;

/** Subtitle parser factories: DEFAULT supports no format (extractors then leave subtitles alone). */
public final class ParserFactories {
    public static final Subtitles DEFAULT = new Subtitles() {
        @Override
        public boolean supports(Format format) {
            return false;
        }

        @Override
        public CueParser create(Format format) {
            throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }

        @Override
        public int getFlags(Format format) {
            return 1;
        }
    };

    private ParserFactories() {
    }
}
