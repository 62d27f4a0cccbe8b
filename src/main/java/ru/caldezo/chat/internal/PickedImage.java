package ru.caldezo.chat.internal;

/** An image the user picked for a catalog item, not yet uploaded: where it is and its type. */
public final class PickedImage {
    public final String uri;
    public final String mimeType;

    public PickedImage(String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
