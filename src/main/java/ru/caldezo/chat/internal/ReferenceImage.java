package ru.caldezo.chat.internal;

/** The reference image part of a catalog image improvement presets response (no member is read yet). */
public final class ReferenceImage {
}
