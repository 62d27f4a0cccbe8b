/*
 * An immutable value of three strings whose equality, hash and text form all use every field, so
 * it can serve as a map key or set element.
 */
package ru.caldezo.chat.internal;

/** What a task is about (a conversation, order, visit...): its kind, id and title. */
public final class RelatedItem {
    public final String kind;
    public final String id;
    public final String title;

    public RelatedItem(String kind, String id, String title) {
        this.kind = kind;
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test, while null fields are allowed: Objects.equals
        // treats two nulls as equal.
        if (!(other instanceof RelatedItem)) {
            return false;
        }
        RelatedItem that = (RelatedItem) other;
        return java.util.Objects.equals(kind, that.kind) && java.util.Objects.equals(id, that.id) && java.util.Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, id, title);
    }

    @Override
    public String toString() {
        return "RelatedItem(kind=" + kind + ", id=" + id + ", title=" + title + ")";
    }
}
