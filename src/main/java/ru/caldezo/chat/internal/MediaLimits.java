package ru.caldezo.chat.internal;

/** The media limits part of a catalog image improvement presets response (no member is read yet). */
public final class MediaLimits {
}
