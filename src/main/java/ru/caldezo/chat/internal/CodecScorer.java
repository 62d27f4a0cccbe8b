package ru.caldezo.chat.internal;

/** Ranks a codec (a CodecInfo) for a format; higher scores are preferred. */
public interface CodecScorer {
    int score(Object codecInfo);
}
