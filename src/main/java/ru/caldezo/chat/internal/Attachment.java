package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * An attachment of a chat message: its id, kind, file name, MIME type, size, urls, the duration
 * of a voice note and its transcription. value is the numeric key the list forwards on a click.
 * Not final: lists of SortableItem hand attachments through that type.
 */
public class Attachment {
    public final String id;
    public final String kind;
    public final String name;
    public final String mimeType;
    public final long size;
    public final String url;
    public final String previewUrl;
    public final Integer durationSeconds;
    public final Transcription transcription;
    public final Long value;

    public Attachment(String id, String kind, String name, String mimeType, long size, String url,
            String previewUrl, Integer durationSeconds, Transcription transcription, Long value) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.url = url;
        this.previewUrl = previewUrl;
        this.durationSeconds = durationSeconds;
        this.transcription = transcription;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        Attachment o = (Attachment) other;
        return size == o.size && Objects.equals(id, o.id) && Objects.equals(kind, o.kind)
                && Objects.equals(name, o.name) && Objects.equals(mimeType, o.mimeType)
                && Objects.equals(url, o.url) && Objects.equals(previewUrl, o.previewUrl)
                && Objects.equals(durationSeconds, o.durationSeconds)
                && Objects.equals(transcription, o.transcription) && Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, name, mimeType, size, url, previewUrl, durationSeconds, transcription, value);
    }

    @Override
    public String toString() {
        return "Attachment(id=" + id + ", kind=" + kind + ", name=" + name + ", mimeType=" + mimeType
                + ", size=" + size + ", url=" + url + ", previewUrl=" + previewUrl
                + ", durationSeconds=" + durationSeconds + ", transcription=" + transcription + ")";
    }
}
