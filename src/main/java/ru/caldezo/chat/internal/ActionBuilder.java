package ru.caldezo.chat.internal;

/** The scope a button's content is composed in (Compose's RowScope): the content lays out in a row. */
public interface ActionBuilder {
}
