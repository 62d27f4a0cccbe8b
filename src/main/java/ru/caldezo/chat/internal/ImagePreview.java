/*
 * Holds the code of a previewed catalog image; two previews are equal exactly when their codes are
 * equal, and two null codes count as equal.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A catalog image being previewed, identified by its code. */
public class ImagePreview {
    public final String code;

    public ImagePreview(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePreview && Objects.equals(code, ((ImagePreview) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
