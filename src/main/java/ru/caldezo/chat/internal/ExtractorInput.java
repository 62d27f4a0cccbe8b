package ru.caldezo.chat.internal;

/** Where an extractor's readers get the outputs of their tracks, by track id and type (2 video, 3 text). */
public interface ExtractorInput {
    TrackOutput track(int id, int type);
}
