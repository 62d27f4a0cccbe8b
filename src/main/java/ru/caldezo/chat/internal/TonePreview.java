package ru.caldezo.chat.internal;

/** A preview of a colour tone (of a status or label): the title and the description shown in it. */
public final class TonePreview {
    public final String title;
    public final String description;

    public TonePreview(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
