package ru.caldezo.chat.internal;

/** A decoder the device offers, by name (e.g. "c2.android.aac.decoder"). */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
