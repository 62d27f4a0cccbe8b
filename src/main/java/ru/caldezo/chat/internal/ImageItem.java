/*
 * Holds an image upload entry as a URI with an optional caption, and compares by value on both
 * fields.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

public final class ImageItem implements UploadTask {
    public final Uri uri;
    public final String caption;

    public ImageItem(Uri uri, String caption) {
        super();
        this.uri = uri;
        this.caption = caption;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ImageItem)) {
            return false;
        }
        if(!NullSafeEquality.areEqual(this.uri, ((ImageItem)other).uri)) {
            return false;
        }
        return NullSafeEquality.areEqual(this.caption, ((ImageItem)other).caption);
    }

    @Override
    public final int hashCode() {
        // A null caption contributes 0, so the hash is 31 times the URI's hash plus the caption's
        // hash. The URI is dereferenced, so it must not be null.
        return this.caption == null ? this.uri.hashCode() * 0x1F : this.uri.hashCode() * 0x1F + this.caption.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(uri=" + this.uri + ", caption=" + this.caption + ")";
    }
}
