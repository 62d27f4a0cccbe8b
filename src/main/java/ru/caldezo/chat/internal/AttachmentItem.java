/*
 * Immutable file-row value. The secondary constructor fills key from the attachment id and leaves
 * previewUrl null, and equals and hashCode cover all six fields.
 */
package ru.caldezo.chat.internal;

/** A file row of the task details: size, list key, shown name, MIME type, url and preview url. */
public final class AttachmentItem {
    public final long size;
    public final String key;
    public final String name;
    public final String mimeType;
    public final String url;
    public final String previewUrl;

    public AttachmentItem(long size, String key, String name, String mimeType, String url, String previewUrl) {
        this.size = size;
        this.key = key;
        this.name = name;
        this.mimeType = mimeType;
        this.url = url;
        this.previewUrl = previewUrl;
    }

    /** A file row keyed by the attachment id, without a preview. */
    public AttachmentItem(String id, String name, String mimeType, String url, long size) {
        // The argument order differs from the primary constructor: size moves to the front and id
        // becomes key.
        this(size, id, name, mimeType, url, null);
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test, so equals returns false without a separate
        // null check.
        if (!(other instanceof AttachmentItem)) {
            return false;
        }
        AttachmentItem that = (AttachmentItem) other;
        return size == that.size && java.util.Objects.equals(key, that.key) && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(mimeType, that.mimeType) && java.util.Objects.equals(url, that.url)
                && java.util.Objects.equals(previewUrl, that.previewUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(size, key, name, mimeType, url, previewUrl);
    }

    @Override
    public String toString() {
        // Leaves out url and previewUrl, so two items that differ only in those fields print the
        // same yet are unequal.
        return "AttachmentItem(key=" + key + ", name=" + name + ", mimeType=" + mimeType + ", size=" + size + ")";
    }
}
