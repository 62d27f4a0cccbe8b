package ru.caldezo.chat.internal;

/** A media container extractor, as an ExtractorFactory makes them. */
public interface ContainerExtractor {
}
