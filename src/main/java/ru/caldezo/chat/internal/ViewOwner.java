package ru.caldezo.chat.internal;

/** The owner of a node tree (the host view) under the name embedded-view holders cast it to. */
public interface ViewOwner extends ComposeOwner {
}
