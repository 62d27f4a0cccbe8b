package ru.caldezo.chat.internal;

/** The container extractor an ExtractorFactory gives when no other kind applies. */
public final class FallbackExtractor implements ContainerExtractor {
}
