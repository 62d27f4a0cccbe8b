package ru.caldezo.chat.internal;

import android.net.Uri;
import java.util.Objects;

/**
 * A media item attached to a message draft: its id and the content uri it was picked from.
 */
public final class Participant {
    public final String id;
    public final Uri uri;

    public Participant(String id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Participant)) {
            return false;
        }
        Participant o = (Participant) other;
        return Objects.equals(id, o.id) && Objects.equals(uri, o.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uri);
    }

    @Override
    public String toString() {
        return "Participant(id=" + id + ", uri=" + uri + ")";
    }
}
