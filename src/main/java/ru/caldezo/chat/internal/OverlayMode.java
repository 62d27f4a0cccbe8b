package ru.caldezo.chat.internal;

/** What the photo editor's overlay is for: drawing strokes, placing text, or cropping. */
public enum OverlayMode {
    Draw,
    Text,
    Crop
}
