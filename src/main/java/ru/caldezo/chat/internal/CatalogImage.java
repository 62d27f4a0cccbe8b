/*
 * Immutable value pairing two URL strings; equality, hashing and the text form all use both
 * fields, so two images match only when both URLs match.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** One photo of a catalog item: its URL and the URL of its thumbnail. */
public final class CatalogImage {
    public final String url;
    public final String thumbnailUrl;

    public CatalogImage(String url, String thumbnailUrl) {
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogImage)) {
            return false;
        }
        CatalogImage that = (CatalogImage) other;
        // Objects.equals treats two nulls as equal, so an image without a thumbnail URL still
        // equals another image lacking one.
        return Objects.equals(url, that.url)
                && Objects.equals(thumbnailUrl, that.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, thumbnailUrl);
    }

    @Override
    public String toString() {
        return "CatalogImage(url=" + url + ", thumbnailUrl=" + thumbnailUrl + ")";
    }
}
