package ru.caldezo.chat.internal;

/** Makes the extractors a progressive media source tries on a stream, in order. */
public interface ExtractorFactory {
    ContainerExtractor[] createExtractors();
}
