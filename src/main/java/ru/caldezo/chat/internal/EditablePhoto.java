package ru.caldezo.chat.internal;

/** A photo of a catalog item in the editor: a stable key (drag gestures restart on it) and the image to load. */
public final class EditablePhoto {
    public final Object key;
    public final Object image;

    public EditablePhoto(Object key, Object image) {
        this.key = key;
        this.image = image;
    }
}
